/*
 * Rebuilds a MessageData subclass from the JSON the serializer writes. The root "type" string
 * picks the message type, and that type's class then decides how the nested "data" object is
 * parsed.
 */
package com.bratera.chat.data.db.converter

import com.bratera.chat.chat.domain.model.MessageType
import com.bratera.chat.data.db.entity.message.MessageData
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

internal class MessageDataDeserializer : JsonDeserializer<MessageData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MessageData? {
        // The element must be a non-null JSON object that holds a "type" string and a "data"
        // object. These lookups run outside the try, so a failure here propagates to the caller.
        val rootJson = json!!.asJsonObject
        val messageType: MessageType = MessageType.fromString(rootJson["type"].asString)
        val dataJson: JsonElement = rootJson.getAsJsonObject("data")
        // A plain Gson, without the custom adapters, maps the data object's keys onto the fields
        // of the class picked by type. Any exception while parsing gives a null payload.
        return try {
            val gson = Gson()
            return gson.fromJson(dataJson.toString(), messageType.clazz)
        } catch (e: Exception) {
            null
        }
    }
}
