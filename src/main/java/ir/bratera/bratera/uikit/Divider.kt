/*
 * Draws a horizontal divider: one child view that fills the width, is one pixel high and is
 * painted with a fixed color resource.
 */
package ir.bratera.bratera.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import ir.bratera.bratera.R

class Divider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        val view = View(context)
        view.setBackgroundResource(R.color.blackGrayWhite100)
        view.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            1
        )
        addView(view)
    }
}
