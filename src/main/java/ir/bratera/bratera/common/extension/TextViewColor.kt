package ir.bratera.bratera.common.extension

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.textColor(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/** Null for an empty text, so an unset field shows its hint. */
fun String.getEmptyAsNull(): String? = ifEmpty { null }
