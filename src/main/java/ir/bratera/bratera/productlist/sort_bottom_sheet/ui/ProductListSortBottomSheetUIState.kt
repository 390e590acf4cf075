/*
 * Holds the sort bottom sheet's screen state: the model it shows and the status of submitting a
 * vendor-page sort.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.ui

import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListSortInitialModel

data class ProductListSortBottomSheetUIState(
    val uiModel: ProductListSortInitialModel,
    val submitVendorPageSortUIState: BaseUIState,
) : UiState {

    companion object {
        /**
         * Starting state before any intent arrives: an empty model and a stable submit status.
         */
        fun initial() =
            ProductListSortBottomSheetUIState(
                uiModel = ProductListSortInitialModel.empty(),
                submitVendorPageSortUIState = BaseUIState.stable(),
            )
    }
}
