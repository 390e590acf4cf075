package ir.bratera.bratera.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that tells its [LoadMoreListener] when a scroll down shows its last item, with
 * that item's position; the listener decides whether a page is due (none in flight, more left).
 */
class LoadMoreRecyclerView : RecyclerView {

    interface LoadMoreListener {
        fun loadMore(lastPosition: Int)
    }

    private var loadMoreListener: LoadMoreListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0) return
                val layoutManager = layoutManager as? LinearLayoutManager ?: return
                val lastPosition = layoutManager.findLastVisibleItemPosition()
                if (lastPosition != NO_POSITION && lastPosition >= layoutManager.itemCount - 1) {
                    loadMoreListener?.loadMore(lastPosition)
                }
            }
        })
    }

    fun setOnLoadMoreListener(listener: LoadMoreListener?) {
        loadMoreListener = listener
    }
}
