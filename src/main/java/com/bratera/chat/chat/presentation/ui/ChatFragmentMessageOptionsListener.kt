/*
 * Handles the copy, delete and reply choices from a message options dialog for one message in a
 * ChatFragment. Each choice goes to the fragment, its view model or the clipboard, and the
 * matching event is reported.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.customview.DeleteCustomDialog
import com.bratera.chat.util.EventKeys
import com.bratera.chat.util.Utils

class ChatFragmentMessageOptionsListener(
    val fragment: ChatFragment,
    val message: Message,
    val messageText: String?
) : MessageOptionsDialogFragment.Listener {
    override fun onCopyMessageButtonClick() {
        // Without an activity the clipboard copy is skipped, but the copy click event below is
        // still reported.
        fragment.activity?.let {
            Utils.copyToClipboard(it, messageText)
        }
        fragment.handleEventClick(EventKeys.COPY_MESSAGE_CLICK)

    }

    override fun onDeleteMessageButtonClick() {
        DeleteCustomDialog(
            onDeleteClicked = { deleteDialog, view ->
                view.setOnClickListener {
                    fragment.handleDeleteMessageEvent(message.id)
                    // The deletion is requested as a one-element id list.
                    fragment.viewModel.deleteMessage(listOf(message.id))
                    deleteDialog.dismiss()
                }
            },
            onCancelClicked = { deleteDialog, view ->
                view.setOnClickListener {
                    // Cancelling resets the fragment's delete-icon flag to 0 before closing the
                    // dialog.
                    fragment.showDelIcon = 0
                    deleteDialog.dismiss()
                }
            }
        )
            .show(fragment.childFragmentManager, "DeleteMessage")
    }

    override fun onReplyMessageButtonClick() {
        fragment.showRepliedMessagePreview(message)
        fragment.handleEventsHappened(
            EventKeys.REPLY_MESSAGE_CLICK,
            fragment.createClickToReplyEventModel(message)
        )
    }

}
