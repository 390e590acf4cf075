package ir.bratera.bratera.customview.bottomsheet.filter.model

import java.util.Date

/** A named period of the order filter, e.g. the last month up to now. */
class DateRange(var title: String, var start: Date, var end: Date)
