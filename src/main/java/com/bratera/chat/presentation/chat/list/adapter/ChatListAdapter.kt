/*
 * Feeds a RecyclerView of chats, diffing each new list on a background thread through
 * AsyncListDiffer and tracking which chat ids the user has selected. updateItems hands a list to
 * the differ, which compares rows with ChatListAdapterItemCallback and then dispatches updates.
 * getItemViewType maps each sealed ChatListItem subtype to a ChatListViewType constant, and
 * onCreateViewHolder turns that constant into a holder. Selection state lives in selectedItemIds
 * and selectionMode. Holders report changes through onItemSelectionChanged, while cancelSelection
 * resets everything and rebinds every row.
 */
package com.bratera.chat.presentation.chat.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.presentation.chat.list.ChatListFragment
import com.bratera.chat.presentation.chat.list.adapter.view.PrivateChatView
import com.bratera.chat.presentation.chat.list.adapter.viewholder.BaseChatViewHolder
import com.bratera.chat.presentation.chat.list.adapter.viewholder.GroupChatViewHolder
import com.bratera.chat.presentation.chat.list.adapter.viewholder.PrivateChatViewHolder

class ChatListAdapter(
    private val listener: ChatListFragment.Listener?,
    val currentUserId: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The differ owns the displayed list, so every read goes through currentList; submitList
     * replaces that list only after the background diff finishes.
     */
    private val items = AsyncListDiffer(this, ChatListAdapterItemCallback())

    var selectionMode: Boolean = false
        private set

    /**
     * Holds chat ids rather than positions, so a selection stays on the same chat when diffing
     * moves rows around.
     */
    val selectedItemIds: MutableList<Int> = mutableListOf()

    private fun isItemSelected(item: ChatListItem): Boolean {
        return selectedItemIds.contains(item.chat.id)
    }

    override fun getItemCount(): Int {
        return items.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items.currentList[position]) {
            is ChatListItem.Private -> ChatListViewType.PRIVATE_CHAT_VIEW_TYPE
            is ChatListItem.Group -> ChatListViewType.GROUP_CHAT_VIEW_TYPE
            is ChatListItem.Unknown -> ChatListViewType.UNKNOWN_CHAT_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: ChatListItem = items.currentList[position]
        // Selection is looked up by chat id at bind time, so a recycled holder shows the checked
        // state of its new chat.
        val isItemSelected = isItemSelected(item)

        // The casts rely on onCreateViewHolder having built the holder class that matches this
        // position's view type.
        if (item is ChatListItem.Private) {
            (holder as PrivateChatViewHolder).bind(
                item,
                isItemSelected,
                listener,
                this
            )
        } else if (item is ChatListItem.Group) {
            (holder as GroupChatViewHolder).bind(
                item,
                isItemSelected,
                listener,
                this
            )
        }
    }

    /**
     * Clears all selected items, leaves selection mode and notifies the listener.
     * */
    fun cancelSelection() {
        selectedItemIds.clear()
        selectionMode = false
        listener?.onSelectionModeChange(selectionMode)
        // Any visible row may change its selected look, so every row is rebound rather than
        // notified one by one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ChatListViewType.PRIVATE_CHAT_VIEW_TYPE -> {
                val viewChat = PrivateChatView(parent.context)
                PrivateChatViewHolder(viewChat)
            }

            ChatListViewType.GROUP_CHAT_VIEW_TYPE -> {
                // Group chats reuse PrivateChatView as their row view; only the holder class
                // differs.
                val viewChat = PrivateChatView(parent.context)
                GroupChatViewHolder(viewChat)
            }

            ChatListViewType.UNKNOWN_CHAT_VIEW_TYPE -> {
                // Unknown chats get the same view and holder as group chats.
                val viewChat = PrivateChatView(parent.context)
                GroupChatViewHolder(viewChat)
            }

            else -> {
                // Reached only for a view type that getItemViewType never returns.
                throw IllegalArgumentException("viewType not defined.")
            }
        }
    }

    /**
     * Example: selecting ids 5 then 7 turns the mode on once and reports counts 1 and 2.
     * Deselecting both reports 1, then switches the mode off before reporting 0.
     */
    fun onItemSelectionChanged(itemId: Int, isSelected: Boolean) {
        //Selection mode changes when the first item is selected or the last one deselected;
        //the listener is notified about it;
        //at last the listener gets the new selected items count;
        if (isSelected) {
            if (selectedItemIds.isEmpty()) {
                selectionMode = true
                listener?.onSelectionModeChange(selectionMode)
            }

            selectedItemIds.add(itemId)
        } else {
            selectedItemIds.remove(itemId)

            if (selectedItemIds.isEmpty()) {
                selectionMode = false
                listener?.onSelectionModeChange(selectionMode)
            }
        }

        listener?.onSelectedChatCountChange(selectedItemIds.count())
    }

    fun updateItems(newItems: List<ChatListItem>) {
        // currentList and getItemCount reflect newItems only once the background diff has
        // completed.
        items.submitList(newItems)
    }
}
