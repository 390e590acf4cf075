/*
 * Int guards that run a callback only for positive or non-negative values, and a dp-to-pixel
 * conversion.
 */
package ir.bratera.bratera.common.extension

import android.content.res.Resources
import android.util.TypedValue

fun Int.isReliable(listener: () -> Unit) {
    if (this > 0) {
        listener.invoke()
    }
}

fun Int.isZeroOrGreater(listener: () -> Unit) {
    if (this >= 0) {
        listener.invoke()
    }
}

/**
 * Truncates rather than rounds: 1.5 dp at density 2.75 is 4.125, giving 4 px.
 */
fun Number.toPx() =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()
