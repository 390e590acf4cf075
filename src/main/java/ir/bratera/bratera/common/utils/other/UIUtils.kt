package ir.bratera.bratera.common.utils.other

import android.app.Activity
import android.content.Context
import android.widget.TextView
import ir.bratera.bratera.misc.Utils
import com.bratera.app.common.features.old.utils.UIUtils as CommonUIUtils

object UIUtils {

    @JvmStatic
    fun hideKeyboard(activity: Activity) = CommonUIUtils.hideKeyboard(activity)

    @JvmStatic
    fun showKeyboard(context: Context) = CommonUIUtils.showKeyboard(context)

    /** Shows a server date ("yyyy-MM-dd[ HH:mm:ss]") as its Jalali date, or the text as given. */
    @JvmStatic
    fun makePersianDate(textView: TextView, date: String?) {
        val jalali = Utils.getJalaliDate(date)
        textView.text = jalali.ifEmpty { date.orEmpty() }
    }
}
