/*
 * Binds a channel row. The shared bind draws the title, message, date and counts. This class then
 * sets the channel picture with the GROUP picture type, and clears the vendor title and status
 * icon by passing null.
 */
package com.bratera.chat.chat_list.presentation.adapter.viewholder

import android.net.Uri
import com.bratera.chat.chat_list.presentation.ChatListFragmentListener
import com.bratera.chat.chat_list.presentation.adapter.ChatListAdapter
import com.bratera.chat.chat_list.presentation.adapter.ChatListItem
import com.bratera.chat.presentation.chat.list.adapter.view.PrivateChatView
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView

/**
 * Channel row: the channel picture, no vendor line and no online status.
 */
class ChannelChatViewHolder(private val view: PrivateChatView) :
    BaseChatViewHolder<ChatListItem.Channel>(view) {

    override fun bind(
        item: ChatListItem.Channel,
        selected: Boolean,
        chatListFragmentListener: ChatListFragmentListener?,
        adapter: ChatListAdapter,
        position: Int
    ) {
        super.bind(item, selected, chatListFragmentListener, adapter, position)
        // The URI is null when the channel has no picture; the string is parsed only when present.
        view.setProfilePicture(item.chat.profilePicture?.let { Uri.parse(it) }, ProfilePictureImageView.PictureType.GROUP)
        view.setVendorTitle(null)
        view.changeUserStatusIcon(null)
    }
}
