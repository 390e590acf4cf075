/*
 * Binds a group chat row by running the shared base binding first, which sets the stored item, and
 * then calling its own profile-picture step.
 */
package com.bratera.chat.presentation.chat.list.adapter.viewholder

import com.bratera.chat.presentation.chat.list.ChatListFragment
import com.bratera.chat.presentation.chat.list.adapter.ChatListAdapter
import com.bratera.chat.presentation.chat.list.adapter.ChatListItem
import com.bratera.chat.presentation.chat.list.adapter.view.BaseChatView

internal class GroupChatViewHolder(private val view: BaseChatView) :
    BaseChatViewHolder<ChatListItem.Group>(view) {

    override fun bind(item: ChatListItem.Group, selected: Boolean, listener: ChatListFragment.Listener?, adapter: ChatListAdapter) {
        super.bind(item, selected, listener, adapter)
        showProfilePicture()
    }

    private fun showProfilePicture() {
    }

}
