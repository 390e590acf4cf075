package ir.bratera.bratera.misc

import android.app.Activity
import android.graphics.Point

object DisplayUtils {

    /** The window's width (x) and height (y) in pixels. */
    @JvmStatic
    fun getDisplayDimens(activity: Activity): Point {
        val metrics = activity.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
