package ir.bratera.bratera.teampurchase.presentation.utils.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.sentry.Sentry

/**
 * Reports any Throwable to Sentry and returns false instead of rethrowing; true means body
 * finished.
 */
fun tryCatch(body: () -> Unit): Boolean {
    try {
        body()
    } catch (e: Throwable) {
        Sentry.captureException(e)
        return false
    }
    return true
}

/**
 * Calls loadMore when a scroll down shows the last item of a list laid out by a
 * LinearLayoutManager (grids included); the caller decides whether a page is due.
 */
fun RecyclerView.onLoadMore(loadMore: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                loadMore()
            }
        }
    })
}
