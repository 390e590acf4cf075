package ir.bratera.bratera.common.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff

/** A copy of the bitmap under a half-black veil, so a white icon drawn on it stays readable. */
fun Bitmap.darken(): Bitmap {
    val result = copy(config ?: Bitmap.Config.ARGB_8888, true)
    Canvas(result).drawColor(Color.argb(128, 0, 0, 0), PorterDuff.Mode.SRC_ATOP)
    return result
}
