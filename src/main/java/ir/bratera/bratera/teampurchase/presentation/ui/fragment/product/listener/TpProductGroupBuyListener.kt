/*
 * Callbacks for activating a group-buy product, with its body and an edit flag, or for cancelling
 * it, each given the row position.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.listener

import ir.bratera.bratera.teampurchase.domain.entity.product.GroupBuyProduct
import ir.bratera.bratera.teampurchase.domain.entity.product.ProductBody

interface TpProductGroupBuyListener {
    fun onActiveClicked(position: Int, item: GroupBuyProduct, productBody: ProductBody, isEdit: Boolean)
    fun onCancelClicked(position: Int, item: GroupBuyProduct)
}
