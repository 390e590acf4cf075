/*
 * A vertical LinearLayout that narrows the width offered by its parent to 90 percent before
 * measuring as usual. Only the width spec is rewritten; height passes through unchanged.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BaseMessageContainerView : LinearLayout {
    companion object {
        private const val MAX_WIDTH_PERCENT = 0.9
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        orientation = VERTICAL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            getCorrectedMeasuredWidthSpec(widthMeasureSpec),
            heightMeasureSpec
        )

    }

    // Limits the width to MAX_WIDTH_PERCENT of the available width
    private fun getCorrectedMeasuredWidthSpec(measuredWidthSpec: Int): Int {
        // For a spec of size 400 in AT_MOST mode, maxWidth is 360.0, and the result is a spec of
        // 360 keeping AT_MOST. An EXACTLY spec therefore stays exact at the smaller size.
        val maxWidth =
            MAX_WIDTH_PERCENT * MeasureSpec.getSize(measuredWidthSpec)
        val measuredWidth = MeasureSpec.getSize(measuredWidthSpec)

        return if (measuredWidth >= maxWidth)
            MeasureSpec.makeMeasureSpec(maxWidth.toInt(), MeasureSpec.getMode(measuredWidthSpec)) else
            measuredWidth
    }
}
