/*
 * Binds a one-to-one chat row. The base binding runs first and sets item. Then three steps add the
 * profile picture, a badge for the user's account kind and the vendor title, and each of them
 * reads that item.
 */
package com.bratera.chat.presentation.chat.list.adapter.viewholder

import android.net.Uri
import com.bratera.chat.R
import com.bratera.chat.domain.model.User
import com.bratera.chat.domain.model.VendorStatus
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView
import com.bratera.chat.presentation.chat.list.ChatListFragment
import com.bratera.chat.presentation.chat.list.adapter.ChatListAdapter
import com.bratera.chat.presentation.chat.list.adapter.ChatListItem
import com.bratera.chat.presentation.chat.list.adapter.view.PrivateChatView

internal class PrivateChatViewHolder(private val view: PrivateChatView) :
    BaseChatViewHolder<ChatListItem.Private>(view) {

    private fun setUserBadge() {
        // Default users get no badge (null); each other user kind maps to its own drawable.
        val userBadgeIcon = when (item.chat.user) {
            is User.Default -> null
            is User.OfficialAccount -> R.drawable.ic_bratera_official_account
            is User.BrateraSupport -> R.drawable.ic_bratera_support
            is User.BrateraTeam -> R.drawable.ic_bratera_team
        }
        view.setUserBadge(userBadgeIcon)
    }

    private fun showProfilePicture() {
        val profilePicture = item.chat.profilePicture
        // A missing picture string stays null instead of being parsed.
        val profilePictureUri = if (profilePicture == null)
            null
        else
            Uri.parse(profilePicture)
        view.setProfilePicture(profilePictureUri, ProfilePictureImageView.PictureType.USER)
    }

    private fun showVendorTitle() {
        val vendor = item.chat.user.vendor
        // A vendor gives a title only while its status is ACTIVE. Any other status, or no vendor,
        // passes null.
        val vendorTitle = vendor?.takeIf { it.status == VendorStatus.ACTIVE }?.title
        view.setVendorTitle(vendorTitle)
    }

    override fun bind(item: ChatListItem.Private, selected: Boolean, listener: ChatListFragment.Listener?, adapter: ChatListAdapter) {
        super.bind(item, selected, listener, adapter)
        showProfilePicture()
        setUserBadge()
        showVendorTitle()
    }

}
