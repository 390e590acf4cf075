/*
 * Fills one chat-list row from a chat item and handles taps on it. bind stores the item, the
 * selection flag, the listener and the adapter before anything else, because the click handlers
 * and the four last-message helpers all read them. Selection is tracked per holder and reported to
 * the adapter on each toggle, while the adapter's selectionMode decides what a plain tap does.
 */
package com.bratera.chat.presentation.chat.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.list.ChatListFragment
import com.bratera.chat.presentation.chat.list.adapter.ChatListAdapter
import com.bratera.chat.presentation.chat.list.adapter.ChatListItem
import com.bratera.chat.presentation.chat.list.adapter.view.BaseChatView
import com.bratera.chat.util.DateTimeUtils

internal abstract class BaseChatViewHolder<T : ChatListItem>(private val view: BaseChatView) :
    RecyclerView.ViewHolder(view) {

    private lateinit var adapter: ChatListAdapter
    private var listener: ChatListFragment.Listener? = null
    private var selected: Boolean = false

    protected lateinit var item: T

    /**
     * Runs again on each bind and replaces the old handlers. In selection mode a tap toggles
     * selection; otherwise it opens the chat. A long press always toggles and returns true to
     * consume the event.
     */
    private fun setupClickListeners() {
        itemView.setOnClickListener {
            if (adapter.selectionMode) {
                toggleItemSelection()
            } else {
                listener?.onChatClick(item.chat.id)
            }
        }
        itemView.setOnLongClickListener {
            toggleItemSelection()
            return@setOnLongClickListener true
        }
    }

    private fun showLastMessage() {
        val lastMessage = item.chat.lastMessage
        val lastMessageContent = when (lastMessage) {
            is Message.Text -> {
                lastMessage.text
            }
            is Message.Picture -> {
                // A null or empty caption falls back to the picture label. Kinds not listed, or no
                // last message, give null.
                lastMessage.caption.takeIf { !it.isNullOrEmpty() } ?: view.context.getString(R.string.picture)
            }
            is Message.Product -> {
                lastMessage.name
            }
            is Message.Unknown -> {
                view.context.getString(R.string.unsupported_message_warning)
            }

            else -> null
        }
        view.setLastMessage(lastMessageContent)
    }

    private fun showLastMessageDate() {
        // No last message gives null. Otherwise today shows the time, yesterday a label, this year
        // the Jalali day and month, and anything older the full Jalali date.
        val lastMessageDate = item.chat.lastMessage?.date?.let {
            when {
                DateTimeUtils.isToday(it) -> DateTimeUtils.getTime(it)
                DateTimeUtils.isYesterday(it) -> itemView.context.getString(R.string.yesterday)
                DateTimeUtils.isInCurrentYear(it) -> DateTimeUtils.getJalaliDayAndMonth(it)
                else -> DateTimeUtils.getJalaliDate(it)
            }
        }
        view.setLastMessageDate(lastMessageDate)
    }

    private fun showLastMessageSeenStatus() {
        val lastMessage = item.chat.lastMessage
        if (lastMessage != null) {
            // The seen icon is shown only for messages the current user sent.
            if (lastMessage.sender.id == adapter.currentUserId) {
                view.showLastMessageSeenStatusIcon(lastMessage.seen)
            } else {
                view.hideLastMessageSeenStatusIcon()
            }
        } else {
            view.hideLastMessageSeenStatusIcon()
        }
    }

    private fun showUnseenMessageCount() {
        val lastMessage = item.chat.lastMessage
        val unseenMessageCount = item.chat.unseenMessageCount
        if (lastMessage != null) {
            // This is the reverse of the seen icon: the count is shown for someone else's message
            // with a positive count, so 3 shows "3" and 0 hides it.
            if (lastMessage.sender.id != adapter.currentUserId && unseenMessageCount > 0) {
                view.showUnseenMessageCount(unseenMessageCount.toString())
            } else {
                view.hideUnseenMessageCount()
            }
        } else {
            view.hideUnseenMessageCount()
        }
    }

    private fun toggleItemSelection() {
        // The flag flips first so the view and the adapter both get the new value. The view call
        // passes true here, where bind passes false.
        selected = !selected
        view.toggleSelectionMode(selected, true)
        adapter.onItemSelectionChanged(item.chat.id, selected)
    }

    open fun bind(item: T, selected: Boolean, listener: ChatListFragment.Listener?, adapter: ChatListAdapter) {
        this.item = item
        this.selected = selected
        this.listener = listener
        this.adapter = adapter

        view.setTitle(item.chat.title)
        view.toggleSelectionMode(selected, false)
        setupClickListeners()
        showLastMessage()
        showLastMessageDate()
        showLastMessageSeenStatus()
        showUnseenMessageCount()
    }

}
