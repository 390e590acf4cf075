/*
 * Gson model of one message in a send-message response, which can nest the message it replies to
 * as this same type.
 */
package com.bratera.chat.chat.data.model.response

import com.bratera.chat.chat.domain.model.RepliedMessage
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SendMessagesDataResponseModel (
	@SerializedName("chatId") val chatId : Long?,
	@SerializedName("createdAt") val createdAt : Date?,
	@SerializedName("id") var id : Long?,
	@SerializedName("message") val message : SendMessageMessageResponseModel?,
	@SerializedName("messageType") val messageType : String,
	@SerializedName("repliedMessage") var repliedMessage : SendMessagesDataResponseModel?,
	@SerializedName("seenAt") val seenAt : String?,
	@SerializedName("sender") val sender : SendMessageSenderResponseModel,
	@SerializedName("updatedAt") val updatedAt : Date?,
	var localRepliedMessage : RepliedMessage?,
	var localRepliedMessageId: Int?
)
