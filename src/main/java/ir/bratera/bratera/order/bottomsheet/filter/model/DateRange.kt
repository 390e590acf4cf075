/*
 * Named time span with mutable bounds; nothing here requires start to precede end.
 */
package ir.bratera.bratera.order.bottomsheet.filter.model

import java.util.Date

class DateRange(var title: String, var start: Date, var end: Date)
