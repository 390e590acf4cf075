/*
 * Defines the rows a chat list can show: one wrapper per message kind under BaseMessage, plus a
 * date header, an unseen-messages marker and a terms row. Each BaseMessage subclass overrides
 * message with its own Message subtype. Code that matches on the wrapper therefore gets the typed
 * message without a cast.
 */
package com.bratera.chat.chat.presentation.adapter

import com.bratera.chat.chat.domain.model.Message
import java.util.Date

sealed class MessageListItem {
    sealed class BaseMessage(open val message: Message) : MessageListItem() {
        class Text(override val message: Message.Text) : BaseMessage(message)
        class Picture(override val message: Message.Picture) : BaseMessage(message)
        /**
         * currentAudioPosition is mutable state held on the row and starts at 0. A newly created
         * Voice item for the same message begins again at 0.
         */
        class Voice(override val message: Message.Voice, var currentAudioPosition: Int = 0) :
            BaseMessage(message)

        class Video(override val message: Message.Video) : BaseMessage(message)
        class Product(override val message: Message.Product) : BaseMessage(message)
        class Vendor(override val message: Message.Vendor) : BaseMessage(message)
        class Review(override val message: Message.Review) : BaseMessage(message)
        class Order(override val message: Message.Order) : BaseMessage(message)
        class Notification(override val message: Message.Notification) : BaseMessage(message)
        class OrderProcess(override val message: Message.OrderProcess) : BaseMessage(message)
        class Location(override val message: Message.Location) : BaseMessage(message)
        class Story(override val message: Message.Story) : BaseMessage(message)
        class Sticker(override val message: Message.Sticker) : BaseMessage(message)
        class Unknown(override val message: Message.Unknown) : BaseMessage(message)
    }

    /**
     * The date is nullable, and a header with a null date never matches in the diff.
     */
    class DateHeader(val date: Date?) : MessageListItem()
    object UnseenMessagesHeader : MessageListItem()
    data class Terms(val termsText: String): MessageListItem()
}
