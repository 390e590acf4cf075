/*
 * Keeps parent views from intercepting touches while the wrapped edit text has focus, so an
 * enclosing scroller cannot take over a gesture that starts inside it.
 */
package ir.bratera.bratera.uikit.textfield

import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

class FocusedTouchListener(private val editText: AppCompatEditText) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (editText.hasFocus()) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                // Once the gesture ends, the parent may intercept again, so later touches outside
                // a focused field still scroll.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false
    }
}
