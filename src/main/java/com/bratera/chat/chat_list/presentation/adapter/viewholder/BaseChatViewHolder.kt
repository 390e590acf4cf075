/*
 * Fills one chat-list row from its item and turns taps into either opening the chat or toggling
 * selection. bind first stores the item, selection flag, listener and adapter. It then draws the
 * title, selection, last message, its date, its seen icon and the unseen count. The click handlers
 * it installs read those fields only when fired, so a recycled holder acts on the item it was last
 * bound to. Subclasses call super.bind and then draw what their kind of chat adds.
 */
package com.bratera.chat.chat_list.presentation.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.MessageType
import com.bratera.chat.chat_list.presentation.ChatListFragmentListener
import com.bratera.chat.chat_list.presentation.adapter.ChatListAdapter
import com.bratera.chat.chat_list.presentation.adapter.ChatListItem
import com.bratera.chat.presentation.chat.list.adapter.view.BaseChatView
import com.bratera.chat.util.DateTimeUtils

abstract class BaseChatViewHolder<T : ChatListItem>(private val view: BaseChatView) :
    RecyclerView.ViewHolder(view) {

    /**
     * Set on each bind. The click handlers and the seen and unseen checks read it, so bind must
     * run before any of them.
     */
    private lateinit var adapter: ChatListAdapter
    private var listener: ChatListFragmentListener? = null
    private var selected: Boolean = false

    protected lateinit var item: T

    private fun setupClickListeners() {
        itemView.setOnClickListener {
            // The adapter's selectionMode decides, at tap time, between toggling and opening.
            if (adapter.selectionMode) {
                toggleItemSelection()
            } else {
                listener?.onChatClick(item.chat.id)
            }
        }
        // A long press always toggles, in or out of selection mode. It returns true so no plain
        // click follows.
        itemView.setOnLongClickListener {
            toggleItemSelection()
            return@setOnLongClickListener true
        }
    }

    private fun showLastMessage() {
        val lastMessage = item.chat.lastMessageDomain
        val lastMessageContent = when (lastMessage?.type) {
            null -> null
            // A picture with empty text shows the picture label; a picture with a caption shows
            // the caption.
            MessageType.PICTURE ->
                lastMessage.text.takeIf { it.isNotEmpty() } ?: view.context.getString(R.string.picture)
            MessageType.UNKNOWN -> view.context.getString(R.string.unsupported_message_warning)
            else -> lastMessage.text
        }
        view.setLastMessage(lastMessageContent)
    }

    private fun showLastMessageDate() {
        val lastMessageDate = item.chat.lastMessageDomain?.date?.let {
            // Checks run from the nearest day outward: today gives the time, yesterday a label,
            // this year the day and month, older dates the full date. A chat with no last message
            // gives null.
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
        val lastMessage = item.chat.lastMessageDomain
        // The seen icon is shown only for messages the current user sent. Other messages, and
        // chats without a last message, hide it.
        if (lastMessage != null && lastMessage.senderId == adapter.currentUserId) {
            view.showLastMessageSeenStatusIcon(lastMessage.seen)
        } else {
            view.hideLastMessageSeenStatusIcon()
        }
    }

    private fun showUnseenMessageCount() {
        val unseenMessageCount = item.chat.unseenMessageCount
        // Hidden when the adapter's flag is off or the count is zero or less.
        if (adapter.unSeenMessageCountFeatureFlag && unseenMessageCount > 0) {
            view.showUnseenMessageCount(unseenMessageCount.toString())
        } else {
            view.hideUnseenMessageCount()
        }
    }

    private fun toggleItemSelection() {
        // The holder's own flag flips first. The adapter is then told the chat id, the new state
        // and whether the chat counts as unread (unseen messages or marked unread).
        selected = !selected
        view.toggleSelectionMode(selected, true)
        adapter.onItemSelectionChanged(
            item.chat.id,
            selected,
            item.chat.unseenMessageCount > 0 || item.chat.markedAsUnread
        )
    }

    open fun bind(
        item: T,
        selected: Boolean,
        chatListFragmentListener: ChatListFragmentListener?,
        adapter: ChatListAdapter,
        position: Int
    ) {
        this.item = item
        this.selected = selected
        this.listener = chatListFragmentListener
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
