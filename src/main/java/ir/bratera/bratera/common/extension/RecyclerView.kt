package ir.bratera.bratera.common.extension

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.extensions.setBestPerformance as setBestPerformanceOld
import com.bratera.app.common.features.old.extensions.verticalLinearLayoutManager as verticalLinearLayoutManagerOld
import com.bratera.app.common.features.old.extensions.verticalGridLayoutManager as verticalGridLayoutManagerOld
import com.bratera.app.common.features.old.extensions.horizontalGridLayoutManager as horizontalGridLayoutManagerOld

// The list helpers of common-features, under the package the app's screens import them from.

fun RecyclerView.verticalLinearLayoutManager(context: Context) = verticalLinearLayoutManagerOld(context)

fun RecyclerView.setBestPerformance() = setBestPerformanceOld()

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

fun RecyclerView.verticalGridLayoutManager(context: Context, rowCount: Int) = verticalGridLayoutManagerOld(context, rowCount)

fun RecyclerView.horizontalGridLayoutManager(context: Context, rowCount: Int) = horizontalGridLayoutManagerOld(context, rowCount)
