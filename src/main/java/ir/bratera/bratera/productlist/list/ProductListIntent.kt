/*
 * Defines every user action the product list screen can send as a UiIntent, mostly around
 * quick-access filters: loading them, tapping one, applying or removing a range value, and
 * applying or clearing the full filter set.
 */
package ir.bratera.bratera.productlist.list

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.productlist.productfilter.model.ProductListQuickAccessFilterEnum
import ir.bratera.bratera.productlist.quick_access_filter.QuickAccessFilterUIModel

sealed class ProductListIntent : UiIntent {
    object Idle : ProductListIntent()
    object LoadQuickAccessFilters : ProductListIntent()
    data class QuickAccessFilterClicked(val uiModel: QuickAccessFilterUIModel) : ProductListIntent()
    /**
     * Pairs the targeted quick filter with two integers giving that filter's range value.
     */
    data class FilterRangeValueApplied(
        val selectedQuickFilterType: ProductListQuickAccessFilterEnum,
        val valuePair: Pair<Int, Int>
    ) : ProductListIntent()

    data class QuickFilterRemoved(
        val selectedQuickFilterType: ProductListQuickAccessFilterEnum
    ) : ProductListIntent()

    /**
     * Every bound defaults to null, so a caller sets only the limits it needs; the status list has
     * no default and must be passed, though it may be empty.
     */
    data class AllFiltersApplied(
        val selectedStatusList: List<AppEnums.ProductStatusEnum>,
        val stockFrom: Int? = null,
        val stockTo: Int? = null,
        val priceFrom: Int? = null,
        val priceTo: Int? = null,
        val preparationDayFrom: Int? = null,
        val preparationDayTo: Int? = null
    ) : ProductListIntent()
    /**
     * A singleton with no data, so it only signals that all filters are cleared.
     */
    object AllFiltersRemoved : ProductListIntent()
}
