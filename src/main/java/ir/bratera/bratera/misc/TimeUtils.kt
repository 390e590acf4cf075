/*
 * Opens a Jalali date picker dialog on the activity's fragment manager. The chosen date goes to a
 * DatePickerEvent callback in two forms: a slash-separated Jalali string, and a dash-separated
 * Gregorian string built by converting through JalaliCalendar and formatting with Utils.
 */
package ir.bratera.bratera.misc

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity

import com.alirezaafkar.sundatepicker.DatePicker

import ir.huri.jcal.JalaliCalendar

import java.util.Calendar

@StabilityInferred(parameters = 0)
class TimeUtils {
    interface DatePickerEvent {
        fun onFinished(jalaliDate: String?, date: String?)
    }

    enum class Selector {
        FROM_DATE, UNTIL_DATE
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun startDialogDatePicker(
            activity: FragmentActivity?,
            selector: Selector,
            event: DatePickerEvent,
            minYear: Int = 1300
        ) {
            // With a null activity no dialog is shown, so the callback is never invoked.
            activity?.let {
                DatePicker.Builder()
                    .minYear(minYear)
                    .closeYearAutomatically(true)
                    .build { _: Int, _: Calendar?, day: Int, month: Int, year: Int ->
                        val gregorian = JalaliCalendar(year, month, day).toGregorian()
                        var shamsi_date: String?
                        var gregorian_date: String?
                        if (selector == Selector.FROM_DATE) {
                            // Parts are joined without zero-padding, so month 7 and day 5 end in
                            // "/7/5".
                            shamsi_date = "$year/$month/$day"
                            gregorian_date = Utils.getDashSeparatedDate(gregorian)
                        } else {
                            shamsi_date = "$year/$month/$day"
                            gregorian_date = Utils.getDashSeparatedDate(gregorian)
                        }
                        // Runs only after the user confirms a date in the dialog.
                        event.onFinished(shamsi_date, gregorian_date)
                    }
                    .show(it.supportFragmentManager, null)
            }
        }
    }
}
