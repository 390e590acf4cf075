/*
 * Converts density-independent pixels to screen pixels using the system display metrics, not any
 * activity's. Int and Float extensions do the work, and the top-level functions wrap them.
 */
package com.bratera.app.uikit.extension

import android.content.res.Resources
import android.util.TypedValue

fun Int.dpToPixel(): Int {
    // toInt truncates: at density 1.5, 3 dp gives 4.5 and returns 4.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun Float.dpToPixel() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    Resources.getSystem().displayMetrics
)

@JvmName("dpToPixelOf")
fun dpToPixel(dp: Int): Int = dp.dpToPixel()

@JvmName("dpToPixelOf")
fun dpToPixel(dp: Float): Int = dp.dpToPixel().toInt()
