/*
 * Turns a list of domain messages into the rows the chat list shows. Each message is wrapped by
 * its kind, and a date header is inserted before the first message and wherever the day changes.
 * Each call builds and returns a fresh list.
 */
package com.bratera.chat.presentation.chat.single.adapter

import com.bratera.chat.domain.model.Message
import com.bratera.chat.util.DateTimeUtils

internal class MessageListItemCreator {

    private var hasUnseenMessagesHeader = false

    fun createListItems(
        currentListItems: List<MessageListItem>,
        messages: List<Message>
    ): List<MessageListItem> {
        hasUnseenMessagesHeader = hasUnseenMessagesHeader(currentListItems)

        val listItems = mutableListOf<MessageListItem>()

        // An empty message list yields an empty list, with no header.
        if (messages.isEmpty()) {
            return listItems
        }

        // Only neighbouring messages are compared, so they must already be ordered by date. For
        // Mon 10:00, Mon 12:00 and Tue 09:00 the rows are Header(Mon), message, message,
        // Header(Tue), message.
        var currentDate = messages[0].date
        listItems += MessageListItem.DateHeader(currentDate)

        for (index in messages.indices) {
            listItems += createMessageItem(messages[index])

            if (index + 1 < messages.size) {
                val message = messages[index]
                val nextMessage = messages[index + 1]

                // A new date header starts each time the day changes between neighbouring messages
                if (!DateTimeUtils.areDatesInTheSameDay(message.date, nextMessage.date)) {
                    currentDate = nextMessage.date
                    listItems += MessageListItem.DateHeader(currentDate)
                }
            }
        }

        return listItems
    }

    /**
     * The when has no else branch, so it must cover every Message subtype, and a new subtype needs
     * a branch here.
     */
    private fun createMessageItem(message: Message): MessageListItem.BaseMessage {
        return when (message) {
            is Message.Text -> MessageListItem.BaseMessage.Text(message)
            is Message.Picture -> MessageListItem.BaseMessage.Picture(message)
            is Message.Product -> MessageListItem.BaseMessage.Product(message)
            is Message.Vendor -> MessageListItem.BaseMessage.Vendor(message)
            is Message.Unknown -> MessageListItem.BaseMessage.Unknown(message)
        }
    }

    private fun hasUnseenMessagesHeader(list: List<MessageListItem>): Boolean {
        for (item in list) {
            if (item is MessageListItem.UnseenMessagesHeader) {
                return true
            }
        }
        return false
    }
}
