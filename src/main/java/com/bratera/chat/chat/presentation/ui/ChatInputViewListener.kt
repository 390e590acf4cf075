/*
 * Routes clicks from the approvals component in the message input to the chat fragment. Reports
 * from customer clients go to the fragment's host listener with the chat user's id, while other
 * clients get the fragment's own dialog or bottom sheet. Either way, the same fragment callback
 * updates the approvals UI afterwards.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.Client

class ChatInputViewListener(private val chatFragment: ChatFragment, private val showApprovals: Boolean) : PhishingComponentListener {
    override fun onConfirmClicked() {
        // Hides the approvals component on each emission, observed against the view lifecycle so
        // it stops once the fragment's view is destroyed.
        chatFragment.viewModel.confirmChatUser().observe(chatFragment.viewLifecycleOwner) {
            chatFragment.binding.messageInputView.hideApprovalsComponent()
        }
    }

    override fun onReportClicked() {
        if (chatFragment.viewModel.client == Client.CUSTOMER) {
            // With no host listener attached, the click is ignored on this path.
            chatFragment.listener?.onViolenceReport(
                userId = chatFragment.userId,
                reportActionCallBack = { reportActionData ->
                    chatFragment.doLogicsAndUpdateApprovalsComponentUIBasedOnReportActionData(
                        reportActionData,
                        showApprovals
                    )
                }
            )
        } else {
            chatFragment.provideAndShowViolenceDialog(
                reportActionCallBack = { reportActionData ->
                    chatFragment.doLogicsAndUpdateApprovalsComponentUIBasedOnReportActionData(
                        reportActionData,
                        showApprovals
                    )
                }
            )
        }
    }

    override fun onReportSpamClicked() {
        if (chatFragment.viewModel.client == Client.CUSTOMER) {
            chatFragment.listener?.onSpamReported(
                userId = chatFragment.userId,
                reportSpamCallback = chatFragment::doLogicsAndUpdateApprovalsComponentUIAfterSpamReported
            )
        } else {
            chatFragment.showSpamReportBottomSheet(
                chatFragment::doLogicsAndUpdateApprovalsComponentUIAfterSpamReported
            )
        }
    }

}
