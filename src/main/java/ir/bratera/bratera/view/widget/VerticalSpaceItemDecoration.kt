/*
 * Adds a bottom offset of verticalSpaceHeight, in pixels, to each list item except the last. Any
 * dp conversion is the caller's job.
 */
package ir.bratera.bratera.view.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [verticalSpaceHeight] pixels below every item of a list but the last. */
class VerticalSpaceItemDecoration(private val verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 3 items, positions 0 and 1 get the space and 2 does not. A view without an adapter
        // position gets none.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = verticalSpaceHeight
        }
    }
}
