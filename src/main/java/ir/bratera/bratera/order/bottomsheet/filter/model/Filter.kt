/*
 * Mutable holder for one OrderFilter constant; equality is by reference, not by the constant it
 * holds.
 */
package ir.bratera.bratera.order.bottomsheet.filter.model

import ir.bratera.bratera.order.bottomsheet.filter.OrderFilterFactory

class Filter(var filter: OrderFilterFactory.OrderFilter)
