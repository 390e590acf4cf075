/*
 * Asks for more items when a downward scroll brings a linear list near its end. Subclasses say
 * whether a load is running and supply the load itself, which is posted to the list rather than
 * run inside the scroll callback.
 */
package com.bratera.chat.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class InfiniteScrollListener(
        private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    abstract fun isDataLoading(): Boolean

    abstract fun onLoadMore()

    private val loadMoreRunnable: Runnable = Runnable { onLoadMore() }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A dy of zero still passes, so a scroll callback with no movement also runs the check.
        if (dy < 0) return
        if (isDataLoading()) return
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // With 5 children, first visible position 12 and threshold 2, 12 + 5 + 2 = 19 loads once
        // the total is at most 19.
        if (firstVisibleItem + visibleItemCount + VISIBLE_THRESHOLD >= totalItemCount)
            recyclerView.post(loadMoreRunnable)
        // This is reached only while no load is running, for any downward step above 20 pixels.
        if (dy > 20) onScrollMoreThanHalfOfScreen()
    }

    open fun onScrollMoreThanHalfOfScreen() {}

    companion object {
        private const val VISIBLE_THRESHOLD = 2
    }
}
