/*
 * Holds the bottom sheet's screen state: display values, the form to apply and a flag asking for
 * the filter to run; initial() starts with null bounds, an empty form and the flag off.
 */
package ir.bratera.bratera.productlist.quick_access_filter

import ir.bratera.bratera.common.base.mvi.UiState

data class QuickFilterBottomSheetUIState(
    val uiModel: QuickFilterUIModel,
    val filterForm: QuickFilterForm,
    val shouldDoFilter: Boolean,
) : UiState {
    companion object {
        fun initial(): QuickFilterBottomSheetUIState =
            QuickFilterBottomSheetUIState(
                uiModel = QuickFilterUIModel(null, null, "", "", false, false),
                filterForm = QuickFilterForm(null, null),
                shouldDoFilter = false,
            )
    }
}
