/*
 * Callbacks from product rows: check changes, quantity, shelf, duplicate, share, stats and publish
 * actions, and row clicks. Most are passed only the product id, but share and stats are passed the
 * whole model.
 */
package ir.bratera.bratera.productlist.ui

import ir.bratera.bratera.productlist.model.SimpleProductModel

interface ProductListListener {
    fun onCheckedChange()
    fun onZeroProductQuantityButtonClick(productId: String)
    fun onAddToShelfButtonClick(productId: String)
    fun onDuplicateProductButtonClick(productId: String)
    fun onShareProductButtonClick(product: SimpleProductModel)
    fun onStatsProductButtonClick(item: SimpleProductModel)
    fun onChangeProductPublishStatus(productId: String, shouldPublish: Boolean)
    fun onProductClick(productId: String, position: Int)
}
