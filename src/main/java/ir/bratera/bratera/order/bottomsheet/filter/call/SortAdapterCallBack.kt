/*
 * Lets a list adapter report the user's picks: a chosen sort, a filter toggled at a list position
 * with its new selected state, and a chosen date range, the last two tagged with a tab.
 */
package ir.bratera.bratera.order.bottomsheet.filter.call

import ir.bratera.bratera.order.bottomsheet.filter.OrderFilterFactory
import ir.bratera.bratera.order.bottomsheet.filter.SortFactory
import ir.bratera.bratera.order.bottomsheet.filter.model.DateRange
import ir.bratera.bratera.order.orderlist.FilteredOrderListFragment

interface SortAdapterCallBack {
    fun setOnSortItemSelected(sort: SortFactory.Sort)
    fun setOnFilterItemSelected(
        tabCode: FilteredOrderListFragment.TabCode,
        filter: OrderFilterFactory.OrderFilter,
        position: Int,
        isSelected: Boolean,
    )
    fun setOnDateRangeSelected(tabCode: FilteredOrderListFragment.TabCode, sort: DateRange)
}
