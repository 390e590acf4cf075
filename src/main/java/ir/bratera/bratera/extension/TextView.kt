/*
 * Sets a TextView's text from a string resource, optionally formatted with arguments; null
 * resources give null text.
 */
package ir.bratera.bratera.extension

import android.widget.TextView
import androidx.annotation.StringRes

inline fun TextView.setTextRes(@StringRes resId: Int) {
    this.text = resources?.getString(resId)
}

inline fun TextView.setTextRes(@StringRes resId: Int, vararg formatArgs: Any) {
    this.text = resources?.run {
        getString(resId, *formatArgs)
    }
}
