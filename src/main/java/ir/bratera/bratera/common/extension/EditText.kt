package ir.bratera.bratera.common.extension

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.EditText

@SuppressLint("ClickableViewAccessibility")
fun EditText.enableScrollContent(){
    setOnTouchListener { v, event ->
        if (hasFocus()) {
            // While focused, stops the parent from taking drags, so the text scrolls instead of
            // the container.
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    // A scroll event hands the gesture back to the parent and consumes it.
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }
        }
        // Returning false lets the EditText handle the touch normally.
        false
    }
}
