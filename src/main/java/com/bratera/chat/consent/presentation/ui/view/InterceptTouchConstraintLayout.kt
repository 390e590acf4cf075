/*
 * A ConstraintLayout that claims every touch gesture for itself, so its child views never receive
 * touch events.
 */
package com.bratera.chat.consent.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

class InterceptTouchConstraintLayout : ConstraintLayout {

    /**
     * Each constructor needs a non-null context, because the !! throws before the superclass runs.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr)

    /**
     * Returning true for every event routes all gestures to this layout's own onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
