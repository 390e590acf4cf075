/*
 * Listener contract for three selections: a sort option, a date range, and an order filter passed
 * with its position and a theOtherOne flag.
 */
package ir.bratera.bratera.customview.bottomsheet.filter.call;

import ir.bratera.bratera.customview.bottomsheet.filter.OrderFilterFactory;
import ir.bratera.bratera.customview.bottomsheet.filter.model.DateRange;
import ir.bratera.bratera.customview.bottomsheet.filter.model.Sort;

public interface SortAdapterCallBack {
    void setOnSortItemSelected(Sort sort);

    void setOnDateRangeSelected(DateRange dateRange);

    void setOnFilterItemSelected(OrderFilterFactory.OrderFilter filter, int position, boolean theOtherOne);
}
