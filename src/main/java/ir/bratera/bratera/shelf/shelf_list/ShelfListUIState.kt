/*
 * Bundles the shelf list screen's full state: the fetch status with its loaded items, the current
 * item selection, and a separate status each for adding, editing and deleting.
 */
package ir.bratera.bratera.shelf.shelf_list

import ir.bratera.bratera.shelf.base.BaseUIState
import ir.bratera.bratera.shelf.base.CleanUIState
import ir.bratera.bratera.shelf.shelf_list.model.ShelfUIModel

data class ShelfListUIState(
    val listFetch: BaseUIState,
    val items: List<ShelfUIModel>,
    //Selection of item
    val itemSelection: ShelfItemSelectionState,
    //View state changes
    val addShelf: BaseUIState,
    val editShelf: BaseUIState,
    val deleteShelf: BaseUIState,
) : CleanUIState {
    companion object {
        /**
         * Starting state: every status stable, no items, and nothing selected, so no view, dialog
         * or navigation is pending.
         */
        fun idle(): ShelfListUIState =
            ShelfListUIState(
                listFetch = BaseUIState.stable(),
                items = listOf(),
                itemSelection = ShelfItemSelectionState.notSelected(),
                addShelf = BaseUIState.stable(),
                editShelf = BaseUIState.stable(),
                deleteShelf = BaseUIState.stable(),
            )
    }
}
