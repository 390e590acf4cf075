/*
 * Binds one private-chat row of the chat list by filling a PrivateChatView with the chat partner's
 * picture, badge, vendor title and status icon. bind passes the new item to the base holder first,
 * then runs four helpers. Each helper reads the inherited item, so they must run after super.bind
 * has received the row's data.
 */
package com.bratera.chat.chat_list.presentation.adapter.viewholder

import android.net.Uri
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.VendorStatus
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView
import com.bratera.chat.chat_list.presentation.ChatListFragmentListener
import com.bratera.chat.chat_list.presentation.adapter.ChatListAdapter
import com.bratera.chat.chat_list.presentation.adapter.ChatListItem
import com.bratera.chat.presentation.chat.list.adapter.view.PrivateChatView
import com.bratera.chat.user.User

class PrivateChatViewHolder(private val view: PrivateChatView) : BaseChatViewHolder<ChatListItem.Private>(view) {

    private fun checkUserStatus() {
        view.changeUserStatusIcon(item.chat.userStatus)
    }

    private fun setUserBadge() {
        // The when covers each listed User subtype: each special account type maps to its own
        // drawable, and User.Default maps to null, so setUserBadge gets no drawable.
        val badgeDrawable = when (item.chat.user) {
            is User.OfficialAccount -> R.drawable.ic_bratera_official_account
            is User.BrateraSupport -> R.drawable.ic_bratera_support
            is User.BrateraTeam -> R.drawable.ic_bratera_team
            is User.BrateraYar -> R.drawable.ic_bratera_salam_yar
            is User.Default -> null
        }
        view.setUserBadge(badgeDrawable)
    }

    private fun showProfilePicture() {
        // A null profilePicture string is never parsed; the view receives a null Uri instead.
        view.setProfilePicture(item.chat.profilePicture?.let { Uri.parse(it) }, ProfilePictureImageView.PictureType.USER)
    }

    private fun showVendorTitle() {
        val vendor = item.chat.user.vendor
        // A title is passed only when the vendor exists and its status is ACTIVE. A missing vendor
        // or any other status sends null.
        if (vendor?.status == VendorStatus.ACTIVE) {
            view.setVendorTitle(vendor?.title)
        } else {
            view.setVendorTitle(null)
        }
    }

    override fun bind(
        item: ChatListItem.Private,
        selected: Boolean,
        chatListFragmentListener: ChatListFragmentListener?,
        adapter: ChatListAdapter,
        position: Int
    ) {
        super.bind(item, selected, chatListFragmentListener, adapter, position)
        showProfilePicture()
        setUserBadge()
        showVendorTitle()
        checkUserStatus()
    }
}
