/*
 * Compares chat list items for DiffUtil using the same rules as the adapter's own comparator. A
 * matching chat id means the same row. Title, profile picture, last message id and unseen count
 * decide whether that row needs redrawing.
 */
package com.bratera.chat.chat_list.presentation.adapter

import androidx.recyclerview.widget.DiffUtil

class ChatListAdapterItemCallback() :
    DiffUtil.ItemCallback<ChatListItem>() {
    override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
        return oldItem.chat.id == newItem.chat.id
    }

    override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
        return oldItem.chat.title == newItem.chat.title &&
                oldItem.chat.profilePicture == newItem.chat.profilePicture &&
                oldItem.chat.lastMessageDomain?.id == newItem.chat.lastMessageDomain?.id &&
                oldItem.chat.unseenMessageCount == newItem.chat.unseenMessageCount
    }
}
