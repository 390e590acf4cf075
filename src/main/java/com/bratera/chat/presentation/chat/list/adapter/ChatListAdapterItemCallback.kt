/*
 * Tells the differ how to match chat rows between two lists. Rows are the same chat when their ids
 * match, and they need rebinding only when the title, picture, last message id or unseen count
 * differs.
 */
package com.bratera.chat.presentation.chat.list.adapter

import androidx.recyclerview.widget.DiffUtil

class ChatListAdapterItemCallback : DiffUtil.ItemCallback<ChatListItem>() {

    override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
        val isSameTitle = oldItem.chat.title == newItem.chat.title
        val isSameProfilePicture = oldItem.chat.profilePicture == newItem.chat.profilePicture
        // A null last message on both sides counts as equal.
        val isSameLastMessageId = oldItem.chat.lastMessage?.id == newItem.chat.lastMessage?.id
        val isSameUnseenMessagesCount =
            oldItem.chat.unseenMessageCount == newItem.chat.unseenMessageCount

        return isSameTitle && isSameLastMessageId && isSameProfilePicture && isSameUnseenMessagesCount
    }

    override fun areItemsTheSame(
        oldItem: ChatListItem,
        newItem: ChatListItem,
    ): Boolean {
        return oldItem.chat.id == newItem.chat.id
    }
}
