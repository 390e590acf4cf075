/*
 * Handles the chat options menu by forwarding each choice to the chat fragment, its host listener
 * or its view model. Rules, the vendor page and customer violence reports go to the host listener,
 * other clients get the fragment's own violence dialog, and chat deletion waits for confirmation
 * in a dialog.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.Client
import com.bratera.chat.R
import com.bratera.chat.chat.presentation.customview.ChatOptionsMenu
import com.bratera.chat.chat.presentation.customview.DeleteChatDialog
import com.bratera.chat.util.EventKeys

internal class ChatOptionsMenuListenerImpl(private val chatFragment: ChatFragment) :
    ChatOptionsMenu.Listener {
    override fun onConversationRulesButtonClick() {
        chatFragment.listener?.showWebView("https://marketplace.example/about/messaging-terms")
        chatFragment.listener?.eventClick(EventKeys.CHAT_RULES_CLICK)
    }

    override fun onViolenceReportButtonClick() {
        if (chatFragment.viewModel.client == Client.CUSTOMER) {
            chatFragment.listener?.onReport(chatFragment.userId)
        } else {
            chatFragment.provideAndShowViolenceDialog()
        }
    }

    override fun onOpenVendorLinkButtonClick() {
        val url = chatFragment.viewModel.getVendorLink()?.let {
            // The view model's vendor value fills the placeholder of the vendor link string
            // resource.
            chatFragment.getString(R.string.vendor_link_template, it)
        } ?: return
        // If no vendor is known or no activity is attached, the vendor page is not opened and the
        // click is dropped.
        chatFragment.activity?.let {
            chatFragment.listener?.openVendorPage(it, url)
        }
    }

    override fun onBlockUserButtonClick() {
        // The host listener is told first, then the fragment's blocking event handler runs before
        // blockOrUnblockUser.
        chatFragment.listener?.onBlockUserButtonClick()
        chatFragment.handleBlockingUserEvent()
        chatFragment.blockOrUnblockUser()
    }

    override fun onDeleteChatButtonClick() {
        chatFragment.activity?.let {
            DeleteChatDialog(
                onDeleteClicked = { alertDialog, listItem ->
                    listItem.setOnClickListener {
                        chatFragment.handleDeleteChatEvent()
                        chatFragment.viewModel.deleteChat()
                        alertDialog.dismiss()
                    }
                },
                onCancelClicked = { alertDialog, cancelView ->
                    cancelView.setOnClickListener {
                        alertDialog.dismiss()
                    }
                }
            ).show(chatFragment.childFragmentManager, "DeleteChats")
        }
    }
}
