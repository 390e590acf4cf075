/*
 * Turns a message JSON object into a MessageApiModel. Plain fields are read directly, and the
 * sender and creation date are handed to the Gson context. The messageType string picks which
 * MessageDataApiModel subtype getMessageData parses from the message field. A replied message is
 * parsed again as MessageApiModel through the context, so nested replies are handled the same way.
 */
package com.bratera.chat.data.api.adapter

import com.bratera.chat.di.deserializer.model.UserApiModel
import com.bratera.chat.data.api.model.message.MessageApiModel
import com.bratera.chat.data.api.model.message.MessageDataApiModel
import com.bratera.chat.data.model.MessageType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date

class MessageDeserializer : JsonDeserializer<MessageApiModel> {
	private val dateType = object : TypeToken<Date>() {}.type
	private val userType = object : TypeToken<UserApiModel>() {}.type
	private val textMessageType = object : TypeToken<MessageDataApiModel.Text>() {}.type
	private val pictureMessageType = object : TypeToken<MessageDataApiModel.Picture>() {}.type
	private val productMessageType = object : TypeToken<MessageDataApiModel.Product>() {}.type
	private val vendorMessageType = object : TypeToken<MessageDataApiModel.Vendor>() {}.type

	private val messageApiModelType = object : TypeToken<MessageApiModel>() {}.type

	/**
	 * Picks the payload subtype from the message type. Text and picture payloads are parsed from
	 * the message object itself, while product and vendor payloads come from a nested data object.
	 */
	private fun getMessageData(
		type: MessageType,
		json: JsonElement,
		context: JsonDeserializationContext,
	): MessageDataApiModel? = when (type) {
		MessageType.TEXT -> {
			context.deserialize<MessageDataApiModel>(json, textMessageType) as MessageDataApiModel?
		}

		MessageType.PICTURE -> {
			context.deserialize<MessageDataApiModel>(json, pictureMessageType) as MessageDataApiModel?
		}

		MessageType.PRODUCT -> {
			// Product data is read from message.product.data, so fields sitting next to product in
			// the message object are not part of the parse.
			val product = context.deserialize(json.asJsonObject["product"].asJsonObject["data"], productMessageType) as MessageDataApiModel.Product
			// The outer text is copied onto the product only when it is not a JSON null. Otherwise
			// the product keeps whatever text it was parsed with.
			if (!json.asJsonObject["text"].isJsonNull) {
				product.text = json.asJsonObject["text"].asString
			}
			product
		}

		MessageType.VENDOR -> {
			context.deserialize(json.asJsonObject["vendor"].asJsonObject["data"], vendorMessageType) as MessageDataApiModel.Vendor
		}

		// Unknown message types give null data instead of an error, so a new server type still
		// yields a message.
		MessageType.UNKNOWN -> {
			null
		}
	}

	override fun deserialize(
		json: JsonElement?,
		typeOfT: Type?,
		context: JsonDeserializationContext?,
	): MessageApiModel {
		val jsonObject = json!!.asJsonObject
		val id = jsonObject.get("id").asInt
		val chatId = jsonObject.get("chatId").asInt
		val createdAt = context!!.deserialize<Date>(jsonObject.get("createdAt"), dateType)
		// A seenAt value that is not JSON null, such as a timestamp string, sets isSeen to true.
		// The actual time is not kept.
		val isSeen = jsonObject.get("seenAt") !is JsonNull
		val messageType = MessageType.fromString(jsonObject.get("messageType").asString)
		val sender = context.deserialize<UserApiModel>(jsonObject.get("sender"), userType)
		val message = getMessageData(
			messageType,
			jsonObject.get("message"),
			context,
		)

		val repliedMessageJson = jsonObject.get("repliedMessage")
		// If the repliedMessage key is missing, get returns null and ?.let skips the context call,
		// so repliedMessage is null.
		val repliedMessage = repliedMessageJson?.let { context.deserialize<MessageApiModel>(it, messageApiModelType) as MessageApiModel? }

		return MessageApiModel(id, chatId, messageType, sender, createdAt, isSeen, message, repliedMessage)
	}
}
