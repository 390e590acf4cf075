/*
 * Lists the outcomes of loading products and selecting them for a shelf. The load-more and
 * selection states carry the current item list, so rows stay visible while paging or selecting.
 * Their constructors are internal to this module.
 */
package ir.bratera.bratera.shelf.add_products_to_shelf

import ir.bratera.bratera.shelf.base.BaseUIState
import ir.bratera.bratera.shelf.base.CleanActionState

sealed class AddProductsToShelfActionState : CleanActionState {

    object ListLoading : AddProductsToShelfActionState()

    data class ListError internal constructor(val err: BaseUIState.ErrorState) : AddProductsToShelfActionState()

    data class LoadMoreLoading internal constructor(val items: List<Any>) : AddProductsToShelfActionState()

    data class LoadMoreError internal constructor(val items: List<Any>) : AddProductsToShelfActionState()

    data class ListData internal constructor(val items: List<Any>) : AddProductsToShelfActionState()

    /**
     * Pairs the full item list with the IDs of the products currently chosen.
     */
    data class ItemSelected internal constructor(val items: List<Any>, val selectedProductsID: List<Long>) :
        AddProductsToShelfActionState()
}
