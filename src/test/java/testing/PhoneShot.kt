package testing

import android.view.MotionEvent
import android.view.View
import android.os.Looper
import android.os.SystemClock
import ir.bratera.bratera.Screen
import java.io.File
import org.robolectric.Shadows.shadowOf

/**
 * Draws the window whose root is [root] as it is (`<name>.png`) and laid out again at a phone's size, 411x891dp
 * (`<name>-phone.png`), both under target/screens; the next frame lays it out at its own size again.
 */
fun screenshots(root: View, name: String) {
    Screen.screenshot(root, File("target/screens/$name.png"))
    screenshotAtPhoneSize(root, File("target/screens/$name-phone.png"))
}

/** A finger's tap on the middle of [view] (down, then up), as a device delivers it; the click then runs on the main looper. */
fun tap(view: View) {
    val x = view.width / 2f
    val y = view.height / 2f
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}
