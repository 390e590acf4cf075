/*
 * Shows a dropdown popup of chat actions (open vendor link, block or unblock user, delete chat)
 * from its own inflated layout. Each button calls the matching Listener method, if one is set, and
 * then dismisses the popup. setData adjusts the buttons only for private chats.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import com.bratera.chat.R
import com.bratera.chat.domain.model.Chat
import androidx.appcompat.widget.AppCompatButton

// Views of the inflated layout (formerly kotlinx.android.synthetic).
private val View.btnOpenVendorLink: AppCompatButton get() = findViewById<AppCompatButton>(R.id.btnOpenVendorLink)
/**
 * Each of these extension properties runs findViewById on every access, so nothing is cached
 * between calls.
 */
private val View.btnBlockUser: AppCompatButton get() = findViewById<AppCompatButton>(R.id.btnBlockUser)
private val View.btnDeleteChat: AppCompatButton get() = findViewById<AppCompatButton>(R.id.btnDeleteChat)

internal class ChatOptionsMenu @JvmOverloads constructor(
    private val context: Context
) : PopupWindow(context) {
    var listener: Listener? = null

    // setupView must run first because it assigns contentView, which setupClickListeners then
    // reads to find the buttons.
    init {
        setupView()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        contentView.btnOpenVendorLink.setOnClickListener {
            listener?.onOpenVendorLinkButtonClick()
            dismiss()
        }
        contentView.btnBlockUser.setOnClickListener {
            listener?.onBlockUserButtonClick()
            dismiss()
        }
        contentView.btnDeleteChat.setOnClickListener {
            listener?.onDeleteChatButtonClick()
            dismiss()
        }
    }

    // This method only ever sets visibility to VISIBLE, so any hidden state comes from the layout.
    // The vendor link button is shown only when the user has a vendor. The block button's label
    // flips to "unblock" when the current user has already blocked this user.
    private fun setupMenuForPrivateChat(chat: Chat.Private) {
        contentView.btnBlockUser.visibility = View.VISIBLE
        contentView.btnDeleteChat.visibility = View.VISIBLE
        if (chat.user.vendor != null)
            contentView.btnOpenVendorLink.visibility = View.VISIBLE
        val text = when (chat.user.isBlockedByCurrentUser) {
            true -> R.string.chat_option_unblock_user
            false -> R.string.chat_option_block_user
        }
        contentView.btnBlockUser.setText(text)
    }

    private fun setupView() {
        contentView = View.inflate(context, R.layout.layout_chat_options_menu, null)
        // A null background leaves the inflated layout's own background as the only one drawn.
        setBackgroundDrawable(null)
        if (Build.VERSION.SDK_INT >= 21)
            elevation = context.resources.getDimension(R.dimen.chat_options_menu_elevation)
        // Outside-touchable plus focusable lets a tap outside the popup dismiss it.
        isOutsideTouchable = true
        isFocusable = true
    }

    fun setData(chat: Chat) {
        // Group and unknown chats leave the buttons as they currently are.
        if (chat is Chat.Private)
            setupMenuForPrivateChat(chat)
    }

    interface Listener {
        fun onBlockUserButtonClick()
        fun onDeleteChatButtonClick()
        fun onOpenVendorLinkButtonClick()
    }
}
