/*
 * Turns an ordered list of messages into adapter rows with date headers between them. Each Message
 * subtype is mapped to its BaseMessage wrapper. A DateHeader goes before the first message and
 * wherever two neighbouring messages fall on different days.
 */
package com.bratera.chat.chat.presentation.adapter

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.util.DateTimeUtils

class MessageListItemCreator {
    /**
     * The when has no else branch, so adding a Message subtype will not compile until a matching
     * branch is added here.
     */
    private fun createMessageItem(message: Message): MessageListItem.BaseMessage =
        when (message) {
            is Message.Text -> MessageListItem.BaseMessage.Text(message)
            is Message.Picture -> MessageListItem.BaseMessage.Picture(message)
            is Message.Voice -> MessageListItem.BaseMessage.Voice(message)
            is Message.Video -> MessageListItem.BaseMessage.Video(message)
            is Message.Product -> MessageListItem.BaseMessage.Product(message)
            is Message.Vendor -> MessageListItem.BaseMessage.Vendor(message)
            is Message.Notification -> MessageListItem.BaseMessage.Notification(message)
            is Message.OrderProcess -> MessageListItem.BaseMessage.OrderProcess(message)
            is Message.Location -> MessageListItem.BaseMessage.Location(message)
            is Message.Story -> MessageListItem.BaseMessage.Story(message)
            is Message.Sticker -> MessageListItem.BaseMessage.Sticker(message)
            is Message.Review -> MessageListItem.BaseMessage.Review(message)
            is Message.Order -> MessageListItem.BaseMessage.Order(message)
            is Message.Unknown -> MessageListItem.BaseMessage.Unknown(message)
        }

    fun createListItems(
        messages: List<Message>,
    ): List<MessageListItem> =
        buildList {
            // The return inside buildList exits createListItems itself, so empty input yields an
            // empty list with no header.
            if (messages.isEmpty())
                return emptyList()

            // add first message date
            add(MessageListItem.DateHeader(messages.firstOrNull()?.date))

            // Input order is kept and not sorted. For messages on Mon, Mon, Tue the result is
            // Header(Mon), m1, m2, Header(Tue), m3. For Mon, Tue, Mon a second Mon header appears
            // after the Tue message.
            for (index in messages.indices) {
                //add message
                add(createMessageItem(messages[index]))

                // check if current and next message have different date
                if (index + 1 < messages.size) {
                    val currentDate = messages[index].date
                    val nextDate = messages[index + 1].date
                    // When either date is null no header is added, so an undated message stays
                    // under the previous header. If the first message has no date, the leading
                    // header's date is null.
                    if (currentDate != null && nextDate != null && !DateTimeUtils.areDatesInTheSameDay(
                            currentDate,
                            nextDate
                        )
                    ) {
                        // add date header
                        add(MessageListItem.DateHeader(nextDate))
                    }
                }
            }
        }


}
