package ir.bratera.bratera.common.extension

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import ir.bratera.bratera.misc.VariationUtil

/**
 * Fills the view with the colour of a colour variation ("#RRGGBB", "RRGGBB" or "#AARRGGBB") as a
 * round swatch; a near-white colour gets a grey ring so it stays visible. Text that is no colour
 * leaves the view unchanged.
 */
fun View.setVariationColor(colorValue: String) {
    val color = try {
        Color.parseColor(if (colorValue.startsWith("#")) colorValue.trim() else "#${colorValue.trim()}")
    } catch (e: IllegalArgumentException) {
        return
    }
    background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
        if (VariationUtil.isMatchingColor(color, Color.WHITE)) {
            setStroke((resources.displayMetrics.density).toInt().coerceAtLeast(1), Color.LTGRAY)
        }
    }
}
