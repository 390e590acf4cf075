/*
 * Builds preset DateRange values with a label, running from one, three or six calendar months ago
 * up to now. The end date and the start Calendar come from separate getInstance calls, so they can
 * differ by the few milliseconds between them.
 */
package ir.bratera.bratera.customview.bottomsheet.filter;

import ir.bratera.bratera.customview.bottomsheet.filter.model.DateRange;

import java.util.Calendar;
import java.util.Date;

public class DateRangeFactory {
    public static DateRange createLastMonthDateRange() {
        // create date
        Date currentDate = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day of month, so from March 31 one month back gives the last day
        // of February.
        calendar.add(Calendar.MONTH, -1);
        Date lastMonthDate = calendar.getTime();
        return new DateRange("یک ماه اخیر", lastMonthDate, currentDate);
    }

    public static DateRange createLastSixMonthDateRange() {
        // create date
        Date currentDate = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -6);
        Date lastSixMonthDate = calendar.getTime();
        return new DateRange("شش ماه اخیر", lastSixMonthDate, currentDate);
    }

    public static DateRange createLastThreeMonthDateRange() {
        // create date
        Date currentDate = Calendar.getInstance().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        Date lastThreeMonthDate = calendar.getTime();
        return new DateRange("سه ماه اخیر", lastThreeMonthDate, currentDate);
    }
}
