/*
 * A ConstraintLayout that gives itself zero-width, zero-height layout params when created; a
 * parent that adds it with its own params replaces them.
 */
package ir.bratera.bratera.view.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class EmptyDashboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        layoutParams = LayoutParams(0, 0)
    }

    fun setData() {

    }

}
