/*
 * Holds one OrderFilterFactory.OrderFilter, set once in the constructor and read through a getter
 * with no setter.
 */
package ir.bratera.bratera.customview.bottomsheet.filter.model;

import ir.bratera.bratera.customview.bottomsheet.filter.OrderFilterFactory;

public class Filter {
    private OrderFilterFactory.OrderFilter filter;

    public Filter(OrderFilterFactory.OrderFilter filter) {
        this.filter = filter;
    }

    public OrderFilterFactory.OrderFilter getFilter() {
        return filter;
    }
}
