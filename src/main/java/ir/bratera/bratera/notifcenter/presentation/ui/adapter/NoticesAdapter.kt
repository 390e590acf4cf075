/*
 * Shows notices in a RecyclerView and loads them in pages. setNotices replaces the list,
 * addNotices appends a page, and markAsRead swaps in one item once it is read. The item count and
 * the view type both follow the list size, so a single trailing loading row appears once 30 or
 * more items are held. Binding that row asks onLoadMoreListener for the page starting at its
 * position. Ordinary rows show the notice icon, tinted by status while unread, plus the title,
 * time, message and an optional link, and they report clicks to the item click listener.
 */
package ir.bratera.bratera.notifcenter.presentation.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ItemEmptyRowBinding
import ir.bratera.bratera.databinding.ItemNoticeBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.notifcenter.domain.entity.Notice

/**
 * Paged list of notices. Once 30 or more items are loaded, an extra last row is a loading row that
 * requests the next page.
 */
class NoticesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each position below its size maps straight to an index, because the loading row sits after
     * the last item.
     */
    private var noticeList: MutableList<Notice> = mutableListOf()
    private var onItemClickListener: (OnItemClickListener)? = null
    /**
     * The host sets this directly; while it is null, binding the loading row requests nothing.
     */
    var onLoadMoreListener: (OnLoadMoreListener)? = null

    /**
     * Maps a status id string to the hex tint used for unread icons; ids not listed here get
     * colour 0.
     */
    private enum class Status(val id: String, val color: String) {
        SUCCESS("4428", "#5CA69A"),
        WARNING("4429", "#D98600"),
        FAULT("4430", "#E56078"),
        INFORMATION("4431", "#3473C4")
    }

    private enum class ItemViewType(val value: Int) {
        NORMAL(0),
        LOADING(1)
    }

    private class NoticeViewHolder(val binding: ItemNoticeBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds only an empty row and keeps no binding field, since nothing is drawn into it.
     */
    private class NoticeLoadingViewHolder(binding: ItemEmptyRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(notice: Notice, position: Int)
    }

    interface OnLoadMoreListener {
        fun onLoadMore(offset: Int)
    }

    /**
     * Under 30 items, every row is NORMAL and no further pages are requested. At 30 or more, an
     * extra last position is the loading row and shows no notice. Example: 30 items makes position
     * 30 LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        // Uses the same threshold of 30 as getItemCount, so the two agree on whether the extra
        // position exists.
        return if (noticeList.size < 30) ItemViewType.NORMAL.value
        else {
            if (position == noticeList.size) ItemViewType.LOADING.value
            else ItemViewType.NORMAL.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemViewType.LOADING.value) NoticeLoadingViewHolder(
            ItemEmptyRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        else NoticeViewHolder(
            ItemNoticeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fires on every bind of the loading row, passing its position as the offset. Example: 30
        // items gives onLoadMore(30).
        if (holder is NoticeLoadingViewHolder) onLoadMoreListener?.onLoadMore(position)
        else if (holder is NoticeViewHolder) bind(holder, noticeList[position])
    }

    /**
     * Example: 29 items give 29 rows, and 30 items give 31 rows with the last one loading.
     */
    override fun getItemCount() = noticeList.size + if (noticeList.size >= 30) 1 else 0

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Keeps the given list object itself rather than a copy, so later addNotices and markAsRead
     * calls also change the caller's list.
     */
    fun setNotices(notices: List<Notice>) {
        this.noticeList = notices as MutableList<Notice>
        notifyDataSetChanged()
    }

    /**
     * Appends the next page to the held list and redraws every row; the count may cross 30 here
     * and add the loading row.
     */
    fun addNotices(notices: List<Notice>) {
        this.noticeList.addAll(notices as MutableList<Notice>)
        notifyDataSetChanged()
    }

    /**
     * Redraws only that row; position must index an existing notice.
     */
    fun markAsRead(position: Int, notice: Notice) {
        noticeList[position] = notice
        notifyItemChanged(position)
    }

    /**
     * Returns the held list itself, so callers see later changes made through this adapter.
     */
    fun getNotices(): List<Notice> {
        return noticeList
    }

    private fun bind(holder: NoticeViewHolder, notice: Notice) {

        holder.binding.apply {
            // Every notice uses this one drawable; only its tint varies.
            Glide.with(root.context).load(R.drawable.ic_notif_notice).into(imageIcon)
            // Unread notices get their status colour, and read ones get colour 0, the same value
            // an unknown status id yields.
            if (notice.readAt == null) {
                imageIcon.setColorFilter(
                    getIconColorByStatus(notice.status.id)
                )
            } else {
                imageIcon.setColorFilter(0)
            }
            textTitle.text = notice.title
            textTime.text = Utils.getIranianFormattedDate(Utils.getDate(notice.createdAt))
            textMessage.text = notice.message
            // The run branch fires only when metaData or its link is null, because the let block
            // ends in an assignment and so yields Unit, never null.
            notice.metaData?.link?.let {
                textLink.visible()
                textLink.text = notice.metaData.link
            } ?: kotlin.run {
                textLink.gone()
            }
            // Reads the position at click time, so it follows later inserts or moves; it can be
            // RecyclerView.NO_POSITION while the row is being removed.
            root.setOnClickListener {
                onItemClickListener?.onItemClick(notice, holder.adapterPosition)
            }
        }
    }

    private fun getIconColorByStatus(statusId: String): Int {
        return when (statusId) {
            Status.SUCCESS.id -> Color.parseColor(Status.SUCCESS.color)
            Status.WARNING.id -> Color.parseColor(Status.WARNING.color)
            Status.FAULT.id -> Color.parseColor(Status.FAULT.color)
            Status.INFORMATION.id -> Color.parseColor(Status.INFORMATION.color)
            else -> 0
        }
    }
}
