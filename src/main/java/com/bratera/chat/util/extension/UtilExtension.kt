/*
 * Extensions for millisecond-to-minute conversion and attachment-guarded fragment work.
 */
package com.bratera.chat.util.extension

import android.content.Context
import androidx.fragment.app.Fragment
import com.bratera.chat.util.DateTimeUtils

fun Long.ToMinute(): Long {
    return DateTimeUtils.milliSecondsToMinute(this)
}

/**
 * Passes the fragment's context as receiver; skipped silently unless added, not detached and
 * context present.
 */
fun Fragment.checkIfFragmentAttached(operation: Context.() -> Unit) {
    if (isAdded && !isDetached && context != null) {
        operation(requireContext())
    }
}

infix fun String.tolog(flag: String){
    "$flag-> $this"
}
