/*
 * Ties each message type to the MessageData subclass that holds its payload, giving a lookup from
 * a type string to the payload class. Parsing matches the constant name exactly and falls back to
 * UNKNOWN, whose class is MessageData.UNKNOWN, so any input yields a usable class.
 */
package com.bratera.chat.chat.domain.model

import com.bratera.chat.data.db.entity.message.MessageData

enum class MessageType(val clazz:Class<out MessageData>) {
    TEXT(MessageData.Text::class.java),
    PICTURE(MessageData.Picture::class.java),
    VOICE(MessageData.Voice::class.java),
    VIDEO(MessageData.Video::class.java),
    PRODUCT(MessageData.Product::class.java),
    VENDOR(MessageData.Vendor::class.java),
    NOTIFICATION(MessageData.Notification::class.java),
    ORDER_PROCESS(MessageData.OrderProcess::class.java),
    LOCATION(MessageData.Location::class.java),
    STORY(MessageData.Story::class.java),
    REVIEW(MessageData.REVIEW::class.java),
    STICKER(MessageData.STICKER::class.java),
    ORDER(MessageData.ORDER::class.java),
    UNKNOWN(MessageData.UNKNOWN::class.java);

    companion object{
        /**
         * "TEXT" returns TEXT, while "text" or "GIF" returns UNKNOWN.
         */
        fun fromString(type: String): MessageType {
            return values().find {
                it.name == type
            } ?: UNKNOWN
        }
    }
}
