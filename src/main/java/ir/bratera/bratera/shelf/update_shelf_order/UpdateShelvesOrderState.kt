/*
 * Holds the screen's state: the shelf list, separate load states for fetching shelves and for
 * saving their order, and whether the cancel alert is shown.
 */
package ir.bratera.bratera.shelf.update_shelf_order

import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

data class UpdateShelvesOrderState(
    val shelves: List<ShelfListModel>,
    val fetchShelvesState: BaseUIState,
    val updateOrdersState: BaseUIState,
    val shouldShowCancelAlert: Boolean,
): UiState {
    companion object {
        /**
         * Starting state: empty list, fetch marked loading, order update stable, cancel alert
         * hidden.
         */
        fun idle() = UpdateShelvesOrderState(
            ArrayList(),
            fetchShelvesState = BaseUIState.loading(),
            updateOrdersState = BaseUIState.stable(),
            shouldShowCancelAlert = false,
        )
    }
}
