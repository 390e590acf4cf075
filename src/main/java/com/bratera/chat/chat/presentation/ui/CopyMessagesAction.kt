/*
 * Copies the text of the adapter's selected messages to the clipboard, then leaves selection mode.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.util.Utils

internal class CopyMessagesAction(private val chatFragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        chatFragment.adapter?.let {
            // Built in the order of the adapter's selected items, one line per item.
            var copiedTexts = ""
            for (item in it.selectedItems) {
                // Only text messages, picture captions and product text are copied, while every
                // other item kind, headers included, adds nothing of its own.
                when (item) {
                    is MessageListItem.BaseMessage.Text -> {
                        copiedTexts += item.message.text
                    }

                    is MessageListItem.BaseMessage.Picture -> {
                        copiedTexts += item.message.caption
                    }

                    is MessageListItem.BaseMessage.Product -> {
                        copiedTexts += item.message.text
                    }

                    is MessageListItem.BaseMessage.Location,
                    is MessageListItem.BaseMessage.Order,
                    is MessageListItem.BaseMessage.Review,
                    is MessageListItem.BaseMessage.Story,
                    is MessageListItem.BaseMessage.Notification,
                    is MessageListItem.BaseMessage.Video,
                    is MessageListItem.BaseMessage.Voice,
                    is MessageListItem.BaseMessage.OrderProcess,
                    is MessageListItem.BaseMessage.Unknown,
                    is MessageListItem.BaseMessage.Vendor,
                    is MessageListItem.Terms,
                    is MessageListItem.BaseMessage.Sticker,
                    MessageListItem.UnseenMessagesHeader,
                    is MessageListItem.DateHeader -> {}
                }
                // A newline follows every selected item, even one that added no text, so selecting
                // a Text saying hi and then a Location yields hi followed by two newlines.
                copiedTexts += "\n"
            }
            // Without an attached activity nothing is copied, yet selection mode is still
            // cancelled.
            chatFragment.activity?.let { activity -> Utils.copyToClipboard(activity, copiedTexts) }
            it.cancelSelectionMode()
        }
    }
}
