/*
 * Shows chat rows in a RecyclerView and keeps a multi-select state on top of them. Each chat kind
 * maps to a view type, and each view type maps to a holder class. All of these holder classes
 * reuse one row view. Rows are diffed by chat id for identity, and by title, picture, last message
 * id and unseen count for content. Selected chat ids live in selectedItemIds, and each holder
 * receives the adapter and its position in bind. onItemSelectionChanged enters selection mode on
 * the first pick, leaves it when the last id is removed, and reports counts to the listener.
 * cancelSelection resets all of it at once.
 */
package com.bratera.chat.chat_list.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.chat_list.presentation.ChatListFragmentListener
import com.bratera.chat.presentation.chat.list.adapter.view.PrivateChatView
import com.bratera.chat.chat_list.presentation.adapter.viewholder.ChannelChatViewHolder
import com.bratera.chat.chat_list.presentation.adapter.viewholder.GroupChatViewHolder
import com.bratera.chat.chat_list.presentation.adapter.viewholder.PrivateChatViewHolder

class ChatListAdapter(
    private val chatListFragmentListener: ChatListFragmentListener?,
    val unSeenMessageCountFeatureFlag: Boolean,
) :
    ListAdapter<ChatListItem, RecyclerView.ViewHolder>(CHATLIST_COMPARATOR) {
    /**
     * Setting this rebinds every row through notifyDataSetChanged, without any diffing.
     */
    var currentUserId: Long = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Holds ids in pick order with no duplicate check, so selecting one id twice stores it twice,
     * and one deselect then removes only one copy.
     */
    val selectedItemIds = mutableListOf<Long>()

    var selectionMode = false
        private set

    /**
     * Cap on held ids, checked before each accepted select in onItemSelectionChanged.
     */
    private val defaultSelectedItems = 30

    private fun isItemSelected(item: ChatListItem): Boolean {
        return selectedItemIds.contains(item.chat.id)
    }

    /**
     * Tells the listener that selection mode ended even if none was active, then rebinds every row
     * so no row still shows as selected.
     */
    fun cancelSelection() {
        selectedItemIds.clear()
        selectionMode = false
        chatListFragmentListener?.onSelectionModeChange(false)
        notifyDataSetChanged()
    }

    /**
     * Gives each sealed subtype its own constant, which onCreateViewHolder turns back into a
     * holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChatListItem.Private -> ChatListViewType.PRIVATE_CHAT_VIEW_TYPE
            is ChatListItem.Group -> ChatListViewType.GROUP_CHAT_VIEW_TYPE
            is ChatListItem.Channel -> ChatListViewType.CHANNEL_CHAT_VIEW_TYPE
            else -> ChatListViewType.UNKNOWN_CHAT_VIEW_TYPE
        }
    }

    /**
     * Selection is looked up by chat id at bind time, so a row keeps its selected look when list
     * updates move it. The casts rely on getItemViewType having routed this item's subtype to the
     * matching holder. Unknown items leave their holder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val isSelected = isItemSelected(item)
        when (item) {
            is ChatListItem.Private -> {
                (holder as PrivateChatViewHolder).bind(
                    item,
                    isSelected,
                    chatListFragmentListener,
                    this,
                    position
                )
            }

            is ChatListItem.Group -> {
                (holder as GroupChatViewHolder).bind(
                    item,
                    isSelected,
                    chatListFragmentListener,
                    this,
                    position
                )
            }

            is ChatListItem.Channel -> {
                (holder as ChannelChatViewHolder).bind(
                    item,
                    isSelected,
                    chatListFragmentListener,
                    this,
                    position
                )
            }

            is ChatListItem.Unknown -> {}
        }
    }

    /**
     * Every branch builds the same PrivateChatView row; only the holder class wrapping it differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ChatListViewType.PRIVATE_CHAT_VIEW_TYPE -> {
                val view = PrivateChatView(parent.context)
                PrivateChatViewHolder(view)
            }

            ChatListViewType.GROUP_CHAT_VIEW_TYPE -> {
                val view = PrivateChatView(parent.context)
                GroupChatViewHolder(view)
            }

            ChatListViewType.CHANNEL_CHAT_VIEW_TYPE -> {
                val view = PrivateChatView(parent.context)
                ChannelChatViewHolder(view)
            }

            // Unknown rows get a group holder, which onBindViewHolder never binds for them.
            ChatListViewType.UNKNOWN_CHAT_VIEW_TYPE -> {
                val view = PrivateChatView(parent.context)
                GroupChatViewHolder(view)
            }

            else -> {
                // Reached only for a view type that isn't one of the four ChatListViewType
                // constants.
                throw IllegalArgumentException("viewType not defined.")
            }
        }
    }

    /**
     * A select is accepted while fewer than 30 ids are held, so the list can reach 30. Beyond that,
     * a select is refused and the listener gets maxChatAreSelected.
     */
    fun onItemSelectionChanged(chatId: Long, selected: Boolean, chatHasUnreadMessages: Boolean) {
        if (selected && selectedItemIds.size < defaultSelectedItems) {
            // An empty list before adding means this is the first pick, so selection mode starts
            // and the mark-as-unread action appears.
            if (selectedItemIds.isEmpty()) {
                selectionMode = true
                chatListFragmentListener?.onSelectionModeChange(true)
                chatListFragmentListener?.showMarkAsUnreadIcon()
            }
            // Shown for each accepted chat with unread messages; this method never hides it again
            // on deselect.
            if (chatHasUnreadMessages) {
                chatListFragmentListener?.showMarkAsReadIcon()
            }
            selectedItemIds.add(chatId)
        } else if (selected) {
            chatListFragmentListener?.maxChatAreSelected()
            // Returning here keeps a refused select from also reporting the unchanged count below.
            return
        } else {
            // Removing an id that isn't held changes nothing. Emptying the list ends selection
            // mode, but the icons shown on entry aren't hidden here.
            selectedItemIds.remove(chatId)
            if (selectedItemIds.isEmpty()) {
                selectionMode = false
                chatListFragmentListener?.onSelectionModeChange(false)
            }
        }
        // Counts up to 30 are reported. A refused select gets maxChatAreSelected above instead.
        if (selectedItemIds.size <= 30)
            chatListFragmentListener?.onSelectedChatCountChange(selectedItemIds.size)
        else
            chatListFragmentListener?.maxChatAreSelected()
    }

    companion object {
        /**
         * A row whose other chat fields change, but whose title, picture, last message id and
         * unseen count stay the same, isn't rebound by a list update.
         */
        private val CHATLIST_COMPARATOR = object : DiffUtil.ItemCallback<ChatListItem>() {
            override fun areContentsTheSame(
                oldItem: ChatListItem,
                newItem: ChatListItem
            ) =
                oldItem.chat.title == newItem.chat.title &&
                        oldItem.chat.profilePicture == newItem.chat.profilePicture &&
                        oldItem.chat.lastMessageDomain?.id == newItem.chat.lastMessageDomain?.id &&
                        oldItem.chat.unseenMessageCount == newItem.chat.unseenMessageCount

            override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean =
                oldItem.chat.id == newItem.chat.id
        }
    }
}
