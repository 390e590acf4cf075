/*
 * Stacks two toolbar layouts in one FrameLayout, a chat header (title, subtitle, profile picture,
 * online dot, vendor icon, back button) and a message-selection bar (count, copy, delete, cancel),
 * and switches between them by visibility alone. Both bindings are inflated without attaching,
 * then added in init, so the selection bar is drawn over the header. showDefaultView and
 * showMessageSelectionModeView each make one root VISIBLE and the other INVISIBLE. setData and
 * setLastActivity fill the header from a Chat and a UserLastActivityStatus, while the
 * set...Listener methods only forward clicks to caller lambdas, so all behaviour lives with the
 * caller.
 */
package com.bratera.chat.chat.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.bratera.chat.R
import com.bratera.chat.base.UserLastActivityStatus
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView
import com.bratera.chat.databinding.LayoutChatToolbarBinding
import com.bratera.chat.databinding.LayoutMessageSelectionModeToolbarBinding
import com.bratera.chat.util.Utils
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible

class ChatToolbarView
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    // Inflated with attachToRoot false, so that init can add it itself in a fixed order; being
    // public, outside code can reach the header views directly.
    val defaultBinding =
        LayoutChatToolbarBinding.inflate(LayoutInflater.from(context), this, false)
    val messageSelectionModeBinding =
        LayoutMessageSelectionModeToolbarBinding.inflate(LayoutInflater.from(context), this, false)

    // The header is added first, so the selection bar added after it lies on top in the
    // FrameLayout; showDefaultView then sets the starting state.
    init {
        addView(defaultBinding.root)
        addView(messageSelectionModeBinding.root)

        // Set default view
        showDefaultView()
    }

    /**
     * User activity icon
     */
    private fun showUserOnlineIcons(userActivity: UserLastActivityStatus) {
        // Online and RecentlyOnline show userOnline and swap its background.
        when (userActivity) {
            is UserLastActivityStatus.Online -> {
                defaultBinding.userOnline.visible()
                defaultBinding.userOnline.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_online_user)
            }

            is UserLastActivityStatus.RecentlyOnline -> {
                defaultBinding.userOnline.visible()
                defaultBinding.userOnline.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_recently_online_user)
            }

            is UserLastActivityStatus.Offline -> defaultBinding.userOnline.gone()
        }

    }

    /**
     * Back button click listener
     */
    fun setBackButtonListener(listener: () -> Unit) {
        // The soft keyboard is hidden before the caller's action runs, so it is already closed
        // when that action takes effect.
        defaultBinding.ibChatBack.setOnClickListener {
            Utils.hideSoftKeyboard(context, this)
            listener.invoke()
        }
    }

    /**
     * Exit message selection mode click listener
     */
    fun setCancelSelectionModeButtonListener(listener: () -> Unit) {
        messageSelectionModeBinding.ibCancelMessageSelection.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Chat toolbar click listener
     */
    fun setClickListener(listener: () -> Unit) {
        with(defaultBinding) {
            // One listener is shared by the title, subtitle and picture, so a tap on any of them
            // runs the same action; calling again replaces it on all three.
            val clickListener = OnClickListener { listener.invoke() }
            listOf(
                tvChatTitle,
                tvChatSubtitle,
                ivChatProfilePicture
            ).forEach { view ->
                view.setOnClickListener(clickListener)
            }
        }
    }

    /**
     * Copy selected messages click listener
     */
    fun setCopySelectedMessagesButtonListener(listener: () -> Unit) {
        messageSelectionModeBinding.ibCopySelectedMessages.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Copy selected message button visibility
     */
    fun setCopyVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden copy button gives up its space in the bar.
        messageSelectionModeBinding.ibCopySelectedMessages.visibility =
            if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Set chat title and profile picture
     */
    fun setData(chat: Chat) {
        defaultBinding.tvChatTitle.text = chat.title
        // Only Chat.Group gets the GROUP picture type; every other Chat subtype is shown as USER.
        val pictureType = when (chat) {
            is Chat.Group -> ProfilePictureImageView.PictureType.GROUP
            else -> ProfilePictureImageView.PictureType.USER
        }
        // A null profilePicture becomes a null Uri, which is passed on to load together with the
        // picture type.
        defaultBinding.ivChatProfilePicture.load(chat.profilePicture?.toUri(), pictureType)
    }

    /**
     * Delete selected messages click listener
     */
    fun setDeleteSelectionModeButtonListener(listener: () -> Unit) {
        messageSelectionModeBinding.ibDeleteMessage.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Set user activity of the chat
     */
    fun setLastActivity(userActivity: UserLastActivityStatus?) {
        // A null status hides both the subtitle and the online dot; a non-null one shows its
        // lastActivityMessage and lets showUserOnlineIcons choose the dot.
        if (userActivity != null) {
            defaultBinding.tvChatSubtitle.text = userActivity.lastActivityMessage
            defaultBinding.tvChatSubtitle.visible()
            showUserOnlineIcons(userActivity)
        } else {
            defaultBinding.userOnline.gone()
            defaultBinding.tvChatSubtitle.gone()
        }
    }

    /**
     * Vendor icon click listener
     */
    fun setOnClickVendorIcon(listener: () -> Unit) {
        defaultBinding.imgVendor.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Reply selected message click listener; currently does nothing
     */
    fun setReplySelectedMessageButtonListener(listener: () -> Unit) {
    }

    /**
     * Show selected messages count
     */
    fun setSelectedMessageCount(count: Int) {
        // Shows the bare number, e.g. 3 gives "3", with no range check or extra wording.
        messageSelectionModeBinding.tvSelectedMessageCount.text = count.toString()
    }

    /**
     * Set toolbar subtitle
     */
    fun setSubtitle(text: String) {
        // Unlike setLastActivity, this leaves the online dot as it was; a later setLastActivity
        // call overwrites this text.
        defaultBinding.tvChatSubtitle.text = text
        defaultBinding.tvChatSubtitle.visible()
    }

    /**
     * Show default toolbar view
     *
     * This is default view we show to the user for chatting
     */
    fun showDefaultView() {
        // INVISIBLE instead of GONE keeps the hidden root in FrameLayout measuring, so the toolbar
        // keeps the height of the taller layout when the mode switches.
        messageSelectionModeBinding.root.visibility = View.INVISIBLE
        defaultBinding.root.visibility = View.VISIBLE
    }

    /**
     * Show message selection mode toolbar view
     *
     * This is view we show to the user for select messages
     */
    fun showMessageSelectionModeView(deleteMessageFeatureFlag: Boolean) {
        if (!deleteMessageFeatureFlag) {
            messageSelectionModeBinding.ibDeleteMessage.visibility = View.GONE
        }
        messageSelectionModeBinding.root.visibility = View.VISIBLE
        defaultBinding.root.visibility = View.INVISIBLE
    }

    /**
     * Show vendor icon in ChatToolbar
     */
    fun showVendorIcon() {
        // This only shows the icon; taps on it reach the action set through setOnClickVendorIcon.
        defaultBinding.imgVendor.visible()
    }
}
