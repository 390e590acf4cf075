/*
 * Stores a LastMessage as a JSON string and parses it back, using one Gson instance shared at file
 * level.
 */
package com.bratera.chat.data.db.converter

import androidx.room.TypeConverter

import com.bratera.chat.data.db.entity.chat.LastMessage
import com.google.gson.Gson

private val gson = Gson()

class LastMessageConverter() {
    // This instance serves only to supply LastMessage's class to fromJson.
    private val lastMessageEntity = LastMessage()

    @TypeConverter
    fun fromString(value: String?): LastMessage? {
        return gson.fromJson(value, lastMessageEntity::class.java)
    }

    @TypeConverter
    fun toString(lastMessage: LastMessage?): String? {
        return gson.toJson(lastMessage)
    }
}
