package ir.bratera.bratera.teampurchase.presentation.utils.divider

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws mDrawable as a full-width line under every item of a vertical list except the last one.
 */
class DividerItemDecorator(private val mDrawable: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            mDrawable.setBounds(left, top, right, top + mDrawable.intrinsicHeight)
            mDrawable.draw(canvas)
        }
    }
}
