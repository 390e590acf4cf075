/*
 * Gson model of one message returned after sending a picture. createdAt and updatedAt are parsed
 * into Date, while seenAt stays a raw String.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * repliedMessage has this same type, so a reply nests the quoted message with all its fields. id
 * and repliedMessage are var, so they can be changed after parsing.
 */
data class SendPhotoMessagesDataResponseModel(
    @SerializedName(value = "chatId")
    val chatId: Long?,
    @SerializedName(value = "createdAt")
    val createdAt: Date?,
    @SerializedName(value = "id")
    var id: Long?,
    @SerializedName(value = "message")
    val message: SendPhotoMessageMessageResponseModel?,
    @SerializedName(value = "messageType")
    val messageType: String,
    @SerializedName(value = "repliedMessage")
    var repliedMessage: SendPhotoMessagesDataResponseModel?,
    @SerializedName(value = "seenAt")
    val seenAt: String?,
    @SerializedName(value = "sender")
    val sender: SendPhotoMessageSenderResponseModel,
    @SerializedName(value = "updatedAt")
    val updatedAt: Date?
)
