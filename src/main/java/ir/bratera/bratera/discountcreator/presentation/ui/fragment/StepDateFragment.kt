/*
 * Lets the user pick a discount's start and end dates in the Jalali calendar and stores them in
 * the shared DiscountCreatorViewModel as Gregorian "yyyy-MM-dd 00:00:00" strings plus millisecond
 * values. onViewCreated takes the view model from the parent DiscountCreatorFragment, sends both
 * date rows to showDatePicker and restores any stored dates. Each pick is checked against the
 * other stored date, and the next-button flag turns true only when both date strings are set.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.alirezaafkar.sundatepicker.DatePicker
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.FragmentStepDateBinding
import ir.bratera.bratera.discountcreator.presentation.vm.DiscountCreatorViewModel
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.BaseFragment
import ir.huri.jcal.JalaliCalendar
import java.util.Calendar

class StepDateFragment : BaseFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_step_date
    }

    /**
     * Bound to the view in onViewCreated; the picker callback compares its argument with these two
     * text views to tell which date is being set.
     */
    lateinit var binding: FragmentStepDateBinding
    /**
     * Taken from the parent DiscountCreatorFragment, so the chosen dates outlive this step and are
     * visible to the other steps.
     */
    lateinit var viewModel: DiscountCreatorViewModel


    @SuppressLint("SetTextI18n")
    private fun showDatePicker(textView: TextView) {
        DatePicker.Builder().closeYearAutomatically(true).build({obj, c, day1, month1, year1 ->
            textView.text = "$year1/$month1/$day1"
            // Convert the picked Jalali date to a Gregorian "yyyy-MM-dd 00:00:00" string
            val calendar = JalaliCalendar(year1, month1, day1).toGregorian()
            // Calendar.MONTH is zero-based, so index 2 becomes "3", which the padding turns into
            // "03".
            var strMonth = (calendar[Calendar.MONTH] + 1).toString()
            strMonth = if (strMonth.length == 1) "0$strMonth" else strMonth
            var strDay = calendar[Calendar.DAY_OF_MONTH].toString()
            strDay = if (strDay.length == 1) "0$strDay" else strDay
            val strDate = calendar[Calendar.YEAR].toString() + "-" + strMonth + "-" + strDay + " 00:00:00"
            if (textView == binding.textStartTime) {
                // With no end date yet, any start is accepted; the millis stay null if the picker
                // passes no Calendar.
                if (viewModel.discountEndTimeInMillis == null) {
                    viewModel.discountStartTime = strDate
                    viewModel.discountStartTimeInMillis = c?.time?.time
                } else if (c != null) {
                    // A start is kept only if it is strictly earlier than the stored end and has a
                    // different day string, so picking the end day itself is rejected; rejection
                    // clears the start, its text and the next-button flag.
                    if (viewModel.discountEndTimeInMillis!! > c.time.time && (viewModel.discountEndTime == null || viewModel.discountEndTime != strDate)) {
                        viewModel.discountStartTime = strDate
                        viewModel.discountStartTimeInMillis = c.time.time
                    } else {
                        viewModel.discountStartTime = null
                        viewModel.discountStartTimeInMillis = null
                        viewModel.isNextButtonEnabledLiveData.value = false
                        textView.text = ""
                        Toast.makeText(context, R.string.msg_error_wrong_start_date, Toast.LENGTH_LONG).show()
                    }
                }
            } else if (textView == binding.textEndTime) {
                // Mirrors the start branch: the end must be strictly later than the stored start
                // and fall on a different day.
                if (viewModel.discountStartTimeInMillis == null) {
                    viewModel.discountEndTime = strDate
                    viewModel.discountEndTimeInMillis = c?.time?.time
                } else if (c != null) {
                    if (viewModel.discountStartTimeInMillis!! < c.time.time && (viewModel.discountStartTime == null || viewModel.discountStartTime != strDate)) {
                        viewModel.discountEndTime = strDate
                        viewModel.discountEndTimeInMillis = c.time.time
                    } else {
                        viewModel.discountEndTime = null
                        viewModel.discountEndTimeInMillis = null
                        viewModel.isNextButtonEnabledLiveData.value = false
                        textView.text = ""
                        Toast.makeText(context, R.string.msg_error_wrong_end_date, Toast.LENGTH_LONG).show()
                    }
                }
            }
            // The next button is enabled once both date strings are set and non-empty. A rejected
            // start or end date sets it back to false.
            if (viewModel.discountStartTime != null && viewModel.discountStartTime!!.isNotEmpty() && viewModel.discountEndTime != null && viewModel.discountEndTime!!.isNotEmpty()) viewModel.isNextButtonEnabledLiveData.value = true
        }).show(childFragmentManager, null)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when isNew is true, so listeners and restored text are applied once per
        // fragment instance.
        if (isNew) {
            binding = FragmentStepDateBinding.bind(view)
            if (parentFragment != null) {
                viewModel = (parentFragment as DiscountCreatorFragment).viewModel
            }
            binding.linearLayoutStartTime.setOnClickListener { showDatePicker(binding.textStartTime) }
            binding.linearLayoutEndTime.setOnClickListener { showDatePicker(binding.textEndTime) }
            // Stored Gregorian strings are shown again as Jalali text through Utils.getJalaliDate
            // when the user comes back to this step.
            if (viewModel.discountStartTime != null) binding.textStartTime.text = Utils.getJalaliDate(viewModel.discountStartTime!!)
            if (viewModel.discountEndTime != null) binding.textEndTime.text = Utils.getJalaliDate(viewModel.discountEndTime!!)
            // Turns next back on when the user returns with both dates already chosen.
            if (viewModel.discountStartTime != null && viewModel.discountStartTime!!.isNotEmpty() && viewModel.discountEndTime != null && viewModel.discountEndTime!!.isNotEmpty()) viewModel.isNextButtonEnabledLiveData.value = true
        }
    }
}
