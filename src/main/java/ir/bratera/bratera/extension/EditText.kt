package ir.bratera.bratera.extension

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

@SuppressLint("ClickableViewAccessibility")
fun EditText.enableScrollContent(){
    this.setOnTouchListener(
        View.OnTouchListener { v, event ->
            // While focused, keep touch events from the parent so the content can scroll
            if (this.hasFocus()){
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Lifting the finger hands later gestures back to the parent. Every action
                // returns false, so the EditText itself still handles them.
                when (event!!.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        })
}
