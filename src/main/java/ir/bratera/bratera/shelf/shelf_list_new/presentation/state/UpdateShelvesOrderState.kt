/*
 * Holds the shelf list plus two separate progress states, one for fetching shelves and one for
 * updating their order, so each request's status changes without touching the other.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.state

import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.shelf.base.BaseUIState
import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

data class UpdateShelvesOrderState(
    val shelves: List<ShelfListModel>,
    val fetchShelvesState: BaseUIState,
    val updateOrdersState: BaseUIState
) : UiState {
    companion object {
        /**
         * Starting state with an empty shelf list, the fetch state already set to loading and the
         * order-update state set to stable.
         */
        fun idle(): UpdateShelvesOrderState {
            return UpdateShelvesOrderState(
                ArrayList(),
                BaseUIState.loading(),
                BaseUIState.stable()
            )
        }
    }
}
