/*
 * Gson maps one chat message into this model. Its reply is another instance of the same type,
 * nested under "repliedMessage", so replies can nest to any depth.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * createdAt and updatedAt are parsed straight to Date, so they depend on the Gson instance's date
 * format. seenAt stays a raw String. The JSON key "message" fills messageContent.
 */
data class MessageResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("chatId")
    val chatId: Long? = null,
    @SerializedName("createdAt")
    val createdAt: Date? = null,
    @SerializedName("message")
    val messageContent: MessageContentResponseModel? = null,
    @SerializedName("messageType")
    val messageType: String? = null,
    @SerializedName("repliedMessage")
    val repliedMessage: MessageResponseModel? = null,
    @SerializedName("seenAt")
    val seenAt: String? = null,
    @SerializedName("sender")
    val sender: MessageSenderResponseModel? = null,
    @SerializedName("updatedAt")
    val updatedAt: Date? = null,
)
