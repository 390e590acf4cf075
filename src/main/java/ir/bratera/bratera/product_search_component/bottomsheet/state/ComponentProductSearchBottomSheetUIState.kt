/*
 * Holds the bottom sheet's full screen state as one immutable value: the rows, the optional
 * selected row, and three flags for dismissal, confirmation and denial. The initial() factory
 * gives the starting value before anything is loaded or chosen.
 */
package ir.bratera.bratera.product_search_component.bottomsheet.state

import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.product_search_component.bottomsheet.model.ComponentProductSearchBottomSheetRow
import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel

data class ComponentProductSearchBottomSheetUIState(
    val rows: List<ComponentProductSearchBottomSheetRow>,
    val selectedRow: SelectableRowUIModel?,
    val shouldDismissBottomSheet: Boolean,
    val isConfirmed: Boolean,
    val isDenied: Boolean,
) : UiState {
    companion object {
        /**
         * Starts with an empty list, no selection and every flag false.
         */
        fun initial(): ComponentProductSearchBottomSheetUIState {
            return ComponentProductSearchBottomSheetUIState(
                rows = emptyList(),
                selectedRow = null,
                shouldDismissBottomSheet = false,
                isConfirmed = false,
                isDenied = false
            )
        }
    }
}
