/*
 * Callback contract for product list rows: each method reports one user action on a product,
 * identified by its id string or passed as the whole SimpleProductModel.
 */
package ir.bratera.bratera.productlist.list

import ir.bratera.bratera.productlist.list.model.SimpleProductModel

interface ProductListListener {
    fun onCheckedChange()
    /**
     * The position is passed along with the id so the receiver knows which row was tapped.
     */
    fun onProductClick(productId: String, position: Int)
    /**
     * A single callback covers both directions; shouldPublish selects publishing or unpublishing.
     */
    fun onChangeProductPublishStatus(item: SimpleProductModel, shouldPublish: Boolean)
    fun onDuplicateProductButtonClick(productId: String)
    fun onShareProductButtonClick(product: SimpleProductModel)
    fun onStatisticsButtonClick(item: SimpleProductModel)
    fun onZeroProductQuantityButtonClick(productId: String)
    fun onAddProductToArchive(productId: String)
    fun onAddToShelfButtonClick(productId: String)
}
