/*
 * Actions on one shelf's products: both carry a String shelfId, and DeleteProduct also carries an
 * Int productId.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.intent

import ir.bratera.bratera.common.base.mvi.UiIntent

sealed class ShelfProductsIntent : UiIntent {
    data class FetchProducts(val shelfId: String) : ShelfProductsIntent()
    data class DeleteProduct(val shelfId: String, val productId: Int) : ShelfProductsIntent()
}
