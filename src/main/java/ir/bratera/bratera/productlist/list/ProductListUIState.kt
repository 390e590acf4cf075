/*
 * Holds the product list screen's quick-access filter rows, the currently selected filter type and
 * two one-shot flags, as an immutable UiState.
 */
package ir.bratera.bratera.productlist.list

import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.productlist.productfilter.model.ProductListQuickAccessFilterEnum
import ir.bratera.bratera.productlist.quick_access_filter.QuickAccessFilterUIModel

data class ProductListUIState(
    val rows: List<QuickAccessFilterUIModel>,
    val selectedQuickFilterType: ProductListQuickAccessFilterEnum?,
    val shouldDoFilter: Boolean,
    val shouldDismissBottomSheet: Boolean,
) : UiState {
    companion object {
        /**
         * Starting state: no rows, no selected filter, and both flags false, so no filtering runs
         * and no bottom sheet is dismissed.
         */
        fun initial() =
            ProductListUIState(
                rows = emptyList(),
                selectedQuickFilterType = null,
                shouldDoFilter = false,
                shouldDismissBottomSheet = false,
            )
    }
}
