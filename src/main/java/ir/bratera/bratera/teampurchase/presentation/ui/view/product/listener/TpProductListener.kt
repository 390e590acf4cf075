/*
 * Callbacks that a product row raises for check-list and delete taps, with the row's adapter
 * position and item.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.view.product.listener

import ir.bratera.bratera.teampurchase.domain.entity.product.GroupBuyProduct

interface TpProductListener {
    fun onCheckListClicked(position: Int, item: GroupBuyProduct)
    fun onDeleteClicked(position: Int, item: GroupBuyProduct)
}
