/*
 * Stores ChatType as text. Reading matches the stored string against each constant's name and
 * returns null for null or unmatched text.
 */
package com.bratera.chat.data.db.converter

import androidx.room.TypeConverter

import com.bratera.chat.chat_list.domain.ChatType

class ChatTypeConverter {
    @TypeConverter
    fun fromString(value: String?): ChatType? {
        return ChatType.values().firstOrNull { it.name == value }
    }

    @TypeConverter
    fun toString(chatType: ChatType?): String? {
        return chatType?.toString()
    }
}
