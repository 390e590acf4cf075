package com.bratera.chat.chat_list.data.model

import com.bratera.chat.chat.domain.model.MessageType
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The nested repliedMessage uses this same class, so replies nest as deep as the JSON does. Only
 * createdAt is parsed as a Date; seenAt and updatedAt stay raw strings.
 */
data class ChatLastMessageResponseModel(
    @SerializedName("chatId")
    val chatId: Long?,
    @SerializedName("createdAt")
    val createdAt: Date?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("message")
    val message: ChatMessageContentResponseModel?,
    @SerializedName("messageType")
    val messageType: MessageType?,
    @SerializedName("seenAt")
    val seenAt: String?,
    @SerializedName("sender")
    val sender: ChatLastMessageSenderResponseModel?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("repliedMessage")
    val repliedMessage: ChatLastMessageResponseModel?
)
