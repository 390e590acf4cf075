/*
 * Lets a focused, scrollable EditText hold touch gestures back from its parent so its own text
 * scrolls.
 */
package ir.bratera.bratera.common.extension

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.EditText

@SuppressLint("ClickableViewAccessibility")
fun EditText.enableScrollContent(){
    setOnTouchListener { v, event ->
        if (hasFocus()) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Lifting the finger hands later gestures back to the parent.
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still scrolls, places the
        // cursor and selects text itself.
        false
    }
}
