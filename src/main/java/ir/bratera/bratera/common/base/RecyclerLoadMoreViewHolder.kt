/*
 * Builds the load-more row in code, with no layout file, so an adapter needs only a context to
 * make it.
 */
package ir.bratera.bratera.common.base

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/** The load-more row of a list: a centred progress bar. */
class RecyclerLoadMoreViewHolder(context: Context) : RecyclerView.ViewHolder(
    FrameLayout(context).apply {
        /**
         * The frame is the item's root, so it takes RecyclerView params; full width lets the bar
         * centre across the row.
         */
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(
            ProgressBar(context),
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }
)
