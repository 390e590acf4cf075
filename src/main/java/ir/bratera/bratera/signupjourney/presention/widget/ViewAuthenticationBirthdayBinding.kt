/*
 * Extension functions for a birthday field that is not typed into. The date comes from a Jalali
 * date picker opened by the side icon. The picked date is converted to Gregorian, stored as a
 * dash-separated string in the view's tag, and shown in formatted form. getText returns the tag,
 * not the displayed text.
 */
package ir.bratera.bratera.signupjourney.presention.widget

import androidx.fragment.app.FragmentManager
import com.alirezaafkar.sundatepicker.DatePicker
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewAuthenticationBirthdayBinding
import ir.bratera.bratera.misc.Utils
import ir.huri.jcal.JalaliCalendar

fun ViewAuthenticationBirthdayBinding.setup(fragmentManager: FragmentManager, contentModifiedCallBack: ((Boolean) -> Unit)?) {
        // The field is disabled so the picker is the only way to enter a date.
        vBirthday.disable()
        vBirthday.setSideIconClickListener {
            DatePicker.Builder()
                    .minYear(1300)
                    .build { view, calendar, day, month, year ->
                        val selected = JalaliCalendar(year, month, day)
                        val gregorianCalendar = selected.toGregorian()
                        val dateStringFormat = Utils.getDashSeparatedDate(gregorianCalendar)
                        // The tag holds the value that getText returns, while the text holds only
                        // the display form.
                        vBirthday.tag = dateStringFormat
                        vBirthday.setText(Utils.getFormattedDate(Utils.getTimestampFromDate(dateStringFormat)))
                    }
                    .show(fragmentManager, null)
            // The callback fires with true as soon as the picker opens, whether or not a date is
            // then chosen.
            contentModifiedCallBack?.invoke(true)
        }
    }

    fun ViewAuthenticationBirthdayBinding.setBirthday(birthday: String) {
        // The given string is stored unchanged in the tag, and only the display text is converted
        // with Utils.getJalaliDate.
        vBirthday.tag = birthday
        vBirthday.setText(Utils.getJalaliDate(birthday))
    }

    fun ViewAuthenticationBirthdayBinding.getText(): String {
        // Returns an empty string when no date has been picked or set.
        return vBirthday.tag?.toString() ?: ""
    }

    fun ViewAuthenticationBirthdayBinding.hideError() {
        // Clearing an error puts the field into its locked state, not an unfocused one.
        vBirthday.stateLocked()
    }

    fun ViewAuthenticationBirthdayBinding.showError(message: String) {
        vBirthday.stateError(message)
    }

    fun ViewAuthenticationBirthdayBinding.enable() {
        vBirthday.enable()
        visible()
    }

    fun ViewAuthenticationBirthdayBinding.disable() {
        vBirthday.disable()
        visible()
    }

    /**
     * Has no effect, so the field stays in whatever state it had.
     */
    fun ViewAuthenticationBirthdayBinding.inactive() {

    }

    fun ViewAuthenticationBirthdayBinding.visible() {
        root.visible()
    }

    fun ViewAuthenticationBirthdayBinding.gone() {
        root.gone()

    }
