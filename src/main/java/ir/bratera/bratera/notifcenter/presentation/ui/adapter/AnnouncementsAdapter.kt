package ir.bratera.bratera.notifcenter.presentation.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemAnnouncementBinding
import ir.bratera.bratera.databinding.ItemEmptyRowBinding
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.notifcenter.domain.entity.Announcement

class AnnouncementsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var announcementList = mutableListOf<Announcement>()
    private var onItemClickListener: OnItemClickListener? = null
    var onLoadMoreListener: OnLoadMoreListener? = null

    /**
     * Returns the live backing list, not a copy.
     */
    fun getAnnouncements(): List<Announcement> {
        return announcementList
    }

    fun setAnnouncements(announcements: List<Announcement>) {
        // Keeps the caller's list itself, so later addAnnouncements and markAsRead write into that
        // same list.
        announcementList = announcements as MutableList<Announcement>
        this.notifyDataSetChanged()
    }

    fun addAnnouncements(announcements: List<Announcement>) {
        this.announcementList.addAll(announcements as MutableList<Announcement>)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.announcementList.size + if (this.announcementList.size >= 30) 1 else 0
    }

    // With a full page loaded, an extra last row acts as the load-more trigger
    override fun getItemViewType(position: Int): Int {
        return if (announcementList.size >= 30 && position == announcementList.size) {
            ItemViewType.LOADING.value
        } else {
            ItemViewType.NORMAL.value
        }
    }

    /**
     * position must be a valid index. Only that row is redrawn.
     */
    fun markAsRead(position: Int, announcement: Announcement) {
        this.announcementList[position] = announcement
        this.notifyItemChanged(position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // Each bind of the loading row calls onLoadMore again with its position, so the listener
        // must tolerate repeated calls for the same page.
        if (holder is AnnouncementLoadingViewHolder) {
            onLoadMoreListener?.let {
                it.onLoadMore(position)
            }
        } else if (holder is AnnouncementViewHolder) {
            val currentItem = this.announcementList[position]
            bind(holder, currentItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, itemViewType: Int
    ): RecyclerView.ViewHolder {
        return if (itemViewType == ItemViewType.LOADING.value) {
            val binding =
                ItemEmptyRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AnnouncementLoadingViewHolder(binding)
        } else {
            val binding =
                ItemAnnouncementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AnnouncementViewHolder(binding)
        }
    }

    private fun bind(holder: AnnouncementViewHolder, item: Announcement) = with(holder.binding) {
        val context = root.context
        Glide.with(context).load(R.drawable.scribe)
            .into(imageIcon)
        // Unread items get the status colour. Read items have the tint cleared, since recycled
        // holders may carry an earlier item's filter.
        if (item.readAt == null) {
            imageIcon.setColorFilter(getIconColorByStatus(item.status.id))
        } else {
            imageIcon.setColorFilter(Color.TRANSPARENT)
        }
        textTitle.text = item.title
        textTime.text = Utils.getIranianFormattedDate(Utils.getDate(item.createdAt))
        textMessage.text = item.message
        // Only a null link hides the row. An empty string still shows it.
        if (item.metaData?.link != null) {
            textLink.visible()
            textLink.text = item.metaData?.link
        } else {
            textLink.gone()
        }
        // adapterPosition is read at click time rather than bind time, so it follows later moves.
        // It may be NO_POSITION if the row is being removed.
        root.setOnClickListener {
            onItemClickListener?.let { listener ->
                listener.onItemClick(item, holder.adapterPosition)
            }
        }
    }

    /**
     * Any status id outside the four known ones gives no tint.
     */
    private fun getIconColorByStatus(statusId: String): Int {
        return if (statusId == Status.SUCCESS.id) {
            Color.parseColor(Status.SUCCESS.color)
        } else if (statusId == Status.WARNING.id) {
            Color.parseColor(Status.WARNING.color)
        } else if (statusId == Status.FAULT.id) {
            Color.parseColor(Status.FAULT.color)
        } else if (statusId == Status.INFORMATION.id) {
            Color.parseColor(Status.INFORMATION.color)
        } else {
            android.graphics.Color.TRANSPARENT
        }
    }

    /**
     * These values are the view types returned to RecyclerView and must stay distinct.
     */
    private enum class ItemViewType(val value: Int) {
        NORMAL(0), LOADING(1)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(item: Announcement, position: Int)
    }

    interface OnLoadMoreListener {
        fun onLoadMore(position: Int)
    }

    private class AnnouncementViewHolder(val binding: ItemAnnouncementBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * ids are matched as strings against Announcement.Status.id.
     */
    private enum class Status(val id: String, val color: String) {
        SUCCESS("4428", "#5CA69A"),
        WARNING("4429", "#D98600"),
        FAULT("4430", "#E56078"),
        INFORMATION("4431", "#3473C4")
    }

    private class AnnouncementLoadingViewHolder(binding: ItemEmptyRowBinding) :
        RecyclerView.ViewHolder(binding.root)
}
