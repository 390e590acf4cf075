/*
 * Lists the intents the sort bottom sheet can send: an idle one, one that supplies the data it
 * opens with, and one that reports a chosen vendor-page sort.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.ui

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListSortInitialModel
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.VendorPageProductListSort

sealed class ProductListSortBottomSheetIntent : UiIntent {
    object Idle : ProductListSortBottomSheetIntent()
    data class SetInitialData(val initialModel: ProductListSortInitialModel) :
        ProductListSortBottomSheetIntent()

    /**
     * Carries the chosen sort option as a whole object rather than only its ID.
     */
    data class VendorPageSortSelected(val selectedVendorPageSort: VendorPageProductListSort) :
        ProductListSortBottomSheetIntent()
}
