/*
 * Stores MessageType as text. Reading matches the stored string against each constant's name and
 * returns null for null or unmatched text.
 */
package com.bratera.chat.data.db.converter

import androidx.room.TypeConverter

import com.bratera.chat.chat.domain.model.MessageType

class MessageTypeConverter {
    @TypeConverter
    fun fromString(value: String?): MessageType? {
        return MessageType.values().firstOrNull { it.name == value }
    }

    @TypeConverter
    fun toString(messageType: MessageType?): String? {
        return messageType.toString()
    }
}
