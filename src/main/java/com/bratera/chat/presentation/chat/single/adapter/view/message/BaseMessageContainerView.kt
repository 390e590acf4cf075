/*
 * Vertical linear container that caps its own width at a share of the width its parent offers, so
 * a message bubble never spans the full row.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BaseMessageContainerView : LinearLayout {
    companion object {
        private const val MAX_WIDTH_PERCENT = 0.9
    }

    // Limits the measured width to MAX_WIDTH_PERCENT of the available width.
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val screenWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxWidth = screenWidth * MAX_WIDTH_PERCENT

        // With 1080px offered, maxWidth is 972.0, so the spec passed on carries 972 and keeps the
        // parent's original mode.
        val adjustedSpecWidth = if (screenWidth >= maxWidth) {
            MeasureSpec.makeMeasureSpec(
                maxWidth.toInt(),
                MeasureSpec.getMode(widthMeasureSpec)
            )
        } else {
            screenWidth
        }

        super.onMeasure(adjustedSpecWidth, heightMeasureSpec)
    }

    constructor(context: Context) : this(context, null, 0)


    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Orientation is set in the shared constructor, so children stack top to bottom however
        // the view is created.
        orientation = VERTICAL
    }
}
