/*
 * Shows notifications in a RecyclerView and loads them in pages. setNotifications replaces the
 * list, addNotifications appends a page, and markAsRead swaps in one item. Once the list holds 30
 * or more items, getItemCount adds one trailing position that getItemViewType marks as loading.
 * Binding that position passes its index to onLoadMoreListener as the offset of the next page.
 * Normal rows pick their icon by source id and their tint by status id while unread, fill in the
 * text fields and an optional link, and forward clicks with the current adapter position.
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
import ir.bratera.bratera.databinding.ItemNotificationBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.notifcenter.domain.entity.Notification

/**
 * Paged list of notifications. Once 30 or more items are loaded, an extra last row is a loading
 * row that requests the next page.
 */
class NotificationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each index below its size is also the row position; the loading row, when present, is at
     * index size.
     */
    private var notificationList: MutableList<Notification> = mutableListOf()
    private var onItemClickListener: (OnItemClickListener)? = null
    /**
     * The host assigns this directly; if it is left null, reaching the loading row requests no
     * page.
     */
    var onLoadMoreListener: (OnLoadMoreListener)? = null

    /**
     * Pairs a source id string with the drawable shown for that kind of notification.
     */
    private enum class Source(val id: String, val icon: Int) {
        REJECT_OR_APPROVE_PRODUCT("4421", R.drawable.ic_notif_reject_or_approve_product),
        BULK_ACTION_RESULT("4422", R.drawable.ic_notif_bulk_action_result),
        VENDOR_CONDITION("4423", R.drawable.ic_notif_vendor_condition),
        NOTIFY_WHEN_AVAILABLE("4424", R.drawable.ic_notif_notify_when_available),
        SHOPPING_EXPERIENCE("4425", R.drawable.ic_notif_shopping_experience)
    }

    /**
     * Pairs a status id string with the hex colour that tints the icon while the notification is
     * unread.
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

    private class NotificationViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Wraps an empty row with nothing to bind; reaching it is what triggers paging.
     */
    private class NotificationLoadingViewHolder(binding: ItemEmptyRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(notification: Notification, position: Int)
    }

    interface OnLoadMoreListener {
        fun onLoadMore(offset: Int)
    }

    /**
     * Under 30 items, every row is NORMAL and no further pages are requested. At 30 or more, an
     * extra last position is the loading row and shows no notification. Example: 45 items makes
     * position 45 LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        // Below 30 items there is no extra position, so every index is a normal row.
        return if (notificationList.size < 30) ItemViewType.NORMAL.value
        else {
            if (position == notificationList.size) ItemViewType.LOADING.value
            else ItemViewType.NORMAL.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemViewType.LOADING.value) NotificationLoadingViewHolder(
            ItemEmptyRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        else NotificationViewHolder(
            ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fires on every bind of the loading row, with its position as the offset. Example: 45
        // items gives onLoadMore(45).
        if (holder is NotificationLoadingViewHolder) onLoadMoreListener?.onLoadMore(position)
        else if (holder is NotificationViewHolder)
            // The index is safe here because normal rows only occupy positions below the list
            // size.
            bind(holder, notificationList[position])
    }

    /**
     * Example: 10 items give 10 rows, and 30 items give 31 rows, with position 30 loading.
     */
    override fun getItemCount() = notificationList.size + if (notificationList.size >= 30) 1 else 0

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Holds the passed list object itself, not a copy, so later appends and replacements here also
     * change the caller's list; then all rows are redrawn.
     */
    fun setNotifications(notifications: List<Notification>) {
        this.notificationList = notifications as MutableList<Notification>
        notifyDataSetChanged()
    }

    /**
     * Extends the held list and redraws every row; crossing 30 items adds the loading row at the
     * new end.
     */
    fun addNotifications(notifications: List<Notification>) {
        this.notificationList.addAll(notifications as MutableList<Notification>)
        notifyDataSetChanged()
    }

    /**
     * Replaces one entry and redraws only that row; position must index an existing notification.
     */
    fun markAsRead(position: Int, notification: Notification) {
        notificationList[position] = notification
        notifyItemChanged(position)
    }

    /**
     * Returns the held list itself, so its contents follow later changes made by this adapter.
     */
    fun getNotifications(): List<Notification> {
        return notificationList
    }

    private fun bind(holder: NotificationViewHolder, notification: Notification) {

        holder.binding.apply {
            // The source id picks the drawable; an unknown id yields resource id 0.
            Glide.with(root.context).load(getIconBySource(notification.source.id)).into(imageIcon)
            // Unread items get their status colour, and read items get colour 0, as an unknown
            // status also does.
            if (notification.readAt == null) {
                imageIcon.setColorFilter(
                    getIconColorByStatus(notification.status.id)
                )
            } else {
                imageIcon.setColorFilter(0)
            }
            textTitle.text = notification.title
            textTime.text = Utils.getIranianFormattedDate(Utils.getDate(notification.createdAt))
            textMessage.text = notification.message
            // The run branch fires only when metaData or its link is null, because the let block
            // ends in an assignment and yields Unit, which is never null.
            notification.metaData?.link?.let {
                textLink.visible()
                textLink.text = notification.metaData.link
            } ?: kotlin.run {
                textLink.gone()
            }
            // The position is read when the click happens, so it reflects inserts or moves since
            // binding; it can be RecyclerView.NO_POSITION while the row is being removed.
            root.setOnClickListener {
                onItemClickListener?.onItemClick(notification, holder.adapterPosition)
            }
        }
    }

    /**
     * Returns 0 for any id not listed in Source.
     */
    private fun getIconBySource(sourceId: String): Int {
        return when (sourceId) {
            Source.REJECT_OR_APPROVE_PRODUCT.id -> Source.REJECT_OR_APPROVE_PRODUCT.icon
            Source.BULK_ACTION_RESULT.id -> Source.BULK_ACTION_RESULT.icon
            Source.VENDOR_CONDITION.id -> Source.VENDOR_CONDITION.icon
            Source.NOTIFY_WHEN_AVAILABLE.id -> Source.NOTIFY_WHEN_AVAILABLE.icon
            Source.SHOPPING_EXPERIENCE.id -> Source.SHOPPING_EXPERIENCE.icon
            else -> 0
        }
    }

    /**
     * Parses the listed hex colour for a known id and returns 0 for any other id.
     */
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
