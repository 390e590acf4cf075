/*
 * Turns a chat JSON object into a ChatApiModel. Plain fields such as id and unseenMessageCount are
 * read directly. Dates, chat data and the last message are handed to the Gson context. The
 * chatType string decides whether the data field is parsed, and only PRIVATE chats get
 * ChatDataApiModel.Private data.
 */
package com.bratera.chat.data.api.adapter

import com.bratera.chat.data.api.model.chat.ChatApiModel
import com.bratera.chat.data.api.model.chat.ChatDataApiModel
import com.bratera.chat.data.api.model.message.MessageApiModel
import com.bratera.chat.data.model.ChatType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date

class ChatDeserializer : JsonDeserializer<ChatApiModel> {
	/**
	 * Type tokens are built once per deserializer instance and reused on every call to
	 * context.deserialize.
	 */
	private val dateType = object : TypeToken<Date>() {}.type
	private val privateChatDataType = object : TypeToken<ChatDataApiModel.Private>() {}.type

	override fun deserialize(
		json: JsonElement?,
		typeOfT: Type?,
		context: JsonDeserializationContext?,
	): ChatApiModel {
		val jsonObject = json!!.asJsonObject
		val id = jsonObject.get("id").asInt
		val updatedAt = context!!.deserialize<Date>(jsonObject.get("updatedAt"), dateType)
		// The cast to Date? makes deletedAt nullable, so a null value is passed on to ChatApiModel
		// as null.
		val deletedAt = context.deserialize<Date>(jsonObject.get("deletedAt"), dateType) as Date?
		val unseenMessageCount = jsonObject.get("unseenMessageCount").asInt
		val chatType = ChatType.fromString(jsonObject.get("chatType").asString)
		val chatData = when (chatType) {
			// The when must cover every ChatType. UNKNOWN gets null data, so the data field is
			// never parsed for that type.
			ChatType.PRIVATE -> context.deserialize<ChatDataApiModel>(jsonObject.get("data"), privateChatDataType) as ChatDataApiModel?
			ChatType.UNKNOWN -> null
		}
		// The last message goes through whatever Gson uses for MessageApiModel, and the nullable
		// cast allows a chat with no last message.
		val lastMessage = context.deserialize<MessageApiModel>(
			jsonObject.get("lastMessage"),
			MessageApiModel::class.java,
		) as MessageApiModel?
		return ChatApiModel(id, updatedAt, deletedAt, chatType, chatData, lastMessage, unseenMessageCount)
	}
}
