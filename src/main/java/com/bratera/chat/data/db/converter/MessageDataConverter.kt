/*
 * Stores a MessageData payload as a JSON string. The Gson here routes every MessageData subtype
 * through the custom serializer and deserializer, which wrap the payload's fields together with
 * its message type.
 */
package com.bratera.chat.data.db.converter

import androidx.room.TypeConverter

import com.bratera.chat.data.db.entity.message.MessageData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * registerTypeHierarchyAdapter makes these adapters apply to MessageData and each of its
 * subclasses, not only to the exact base class.
 */
private val gson = GsonBuilder()
    .registerTypeHierarchyAdapter(MessageData::class.java, MessageDataSerializer())
    .registerTypeHierarchyAdapter(MessageData::class.java, MessageDataDeserializer())
    .create()

class MessageDataConverter {
    // The TypeToken for MessageData makes fromJson pick the registered deserializer and not plain
    // reflection.
    private val messageDataType: Type = object : TypeToken<MessageData?>() {}.type

    @TypeConverter
    fun fromString(value: String?): MessageData? {
        return gson.fromJson(value, messageDataType)
    }

    @TypeConverter
    fun toString(messageData: MessageData?): String? {
        return gson.toJson(messageData)
    }
}
