/*
 * Holds the whole add-products screen state: paging status, loaded rows, the last changed product
 * and the selection.
 */
package ir.bratera.bratera.shelf.add_products_to_shelf

import ir.bratera.bratera.shelf.base.CleanUIState

data class AddProductsToShelfUIState(
    val listFetch: LazyLoadListUIState,
    val allItems: List<Any>,
    val updatedItem: VendorProductUIModel,
    val anItemSelected: Boolean,
    val selectedItemsID: List<Long>
) : CleanUIState {
    companion object {
        /**
         * The starting state has a stable fetch, no rows, an empty product model and nothing
         * selected.
         */
        fun idle(): AddProductsToShelfUIState {
            return AddProductsToShelfUIState(
                listFetch = LazyLoadListUIState.stable(),
                allItems = listOf(),
                updatedItem = VendorProductUIModel.empty(),
                anItemSelected = false,
                selectedItemsID = emptyList()
            )
        }
    }
}
