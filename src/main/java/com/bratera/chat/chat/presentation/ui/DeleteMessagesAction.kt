package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.customview.DeleteCustomDialog
import com.bratera.chat.util.EventKeys

/**
 * Asks for confirmation before deleting the selected messages.
 */
internal class DeleteMessagesAction(private val chatFragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        chatFragment.adapter?.let { messageListAdapter ->
            if (!messageListAdapter.getSelectedItems().isNullOrEmpty()) {
                // Only unseen messages are queued for deletion. Seen ones in the selection are
                // left out.
                var messagesId: ArrayList<Long> = arrayListOf()
                messageListAdapter.getSelectedItems().forEach {
                    val baseMessage = it as MessageListItem.BaseMessage
                    if (!baseMessage.message.seen) messagesId.add(baseMessage.message.id)
                }
                DeleteCustomDialog(
                    onDeleteClicked = { alertDialog, listItem ->
                        listItem.setOnClickListener {
                            chatFragment.listener?.eventClick(EventKeys.DELETE_MULTIPLE_MESSAGE_CLICK)
                            chatFragment.viewModel.deleteMessage(messagesId)
                            alertDialog.dismiss()
                        }
                    },
                    onCancelClicked = { alertDialog, listItem ->
                        listItem.setOnClickListener {
                            alertDialog.dismiss()
                        }
                    }
                ).show(
                    chatFragment.childFragmentManager,
                    "DeleteMessages"
                )
                // Selection is cleared as soon as the dialog shows, before the user answers. The
                // ids are already in messagesId, so confirming still deletes them.
                chatFragment.cancelSelectionMode()
            }
        }
    }
}
