package testing

import android.view.View
import ir.bratera.bratera.Screen
import java.io.File

/**
 * Draws the window whose root view is [root] laid out at a phone's size (411x891dp) into [file], beside the test
 * screen's own shot; the window lays itself out at its own size again on the next pass.
 */
fun screenshotAtPhoneSize(root: View, file: File): File {
    val density = root.resources.displayMetrics.density
    val width = (411 * density).toInt()
    val height = (891 * density).toInt()
    root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, width, height)
    return Screen.screenshot(root, file).also { root.requestLayout() }
}
