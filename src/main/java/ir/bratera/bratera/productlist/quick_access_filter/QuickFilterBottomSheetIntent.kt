/*
 * Lists the MVI intents the quick filter bottom sheet accepts: an idle no-op, a filter request,
 * loading the form with its initial range and error strings, and a pair of entered range strings.
 */
package ir.bratera.bratera.productlist.quick_access_filter

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilterErrorStrings

sealed class QuickFilterBottomSheetIntent : UiIntent {
    object Idle : QuickFilterBottomSheetIntent()
    object DoFilterClicked : QuickFilterBottomSheetIntent()

    data class SetFormInitialData(val initialData: QuickFilterBottomSheetInitialModel, val errorStrings: ProductListFilterErrorStrings) : QuickFilterBottomSheetIntent()
    data class RangeValuesEntered(val valuePair: Pair<String, String>) : QuickFilterBottomSheetIntent()
}
