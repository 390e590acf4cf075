/*
 * Models the rows of the single-chat list: message rows that wrap a domain message by kind, day
 * headers carrying a date, and a marker row for unseen messages.
 */
package com.bratera.chat.presentation.chat.single.adapter

import com.bratera.chat.domain.model.Message
import java.util.Date

sealed class MessageListItem {
    sealed class BaseMessage(open val message: Message) : MessageListItem() {

        class Text(override val message: Message.Text) : BaseMessage(message)
        class Picture(override val message: Message.Picture) : BaseMessage(message)
        class Product(override val message: Message.Product) : BaseMessage(message)
        class Vendor(override val message: Message.Vendor) : BaseMessage(message)
        /**
         * Wraps any message without a dedicated row kind, keeping it typed as the base Message.
         */
        class Unknown(message: Message) : BaseMessage(message)
    }

    class DateHeader(val date: Date) : MessageListItem()

    class UnseenMessagesHeader : MessageListItem()
}
