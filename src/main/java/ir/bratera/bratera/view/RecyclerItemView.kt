/*
 * List row layout that stores its position and, on notifyPosition, reports that position to an
 * optional listener.
 */
package ir.bratera.bratera.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

open class RecyclerItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays -1 until the owner assigns a position, and notifyPosition passes it through unchanged.
     */
    var position : Int = -1

    fun notifyPosition() {
        onItemChangedListener?.onItemChanged(position)
    }

    interface OnItemChangedListener {
        fun onItemChanged(position: Int)
    }

    var onItemChangedListener : OnItemChangedListener? = null

}
