/*
 * Builds preset DateRange values that end now and start one, three or six months earlier, each
 * with a fixed label. Every call reads the clock again, so repeated calls give different bounds.
 */
package ir.bratera.bratera.order.bottomsheet.filter

import ir.bratera.bratera.order.bottomsheet.filter.model.DateRange
import java.util.Calendar

object DateRangeFactory {

    fun createLastMonthDateRange(): DateRange {

        val toDate = Calendar.getInstance().time

        var cal = Calendar.getInstance()
        // Calendar.add clamps the day to the target month, so one month back from March 31 gives
        // the last day of February.
        cal.add(Calendar.MONTH, -1)
        val fromDate = cal.time

        return DateRange("یک ماه اخیر", start = fromDate, end = toDate)
    }

    fun createLastSixMonthDateRange(): DateRange {

        val toDate = Calendar.getInstance().time

        var cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, -6)
        val fromDate = cal.time

        return DateRange("شش ماه اخیر", start = fromDate, end = toDate)
    }

    fun createLastThreeMonthDateRange(): DateRange {

        val toDate = Calendar.getInstance().time

        var cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, -3)
        val fromDate = cal.time

        return DateRange("سه ماه اخیر", start = fromDate, end = toDate)
    }
}
