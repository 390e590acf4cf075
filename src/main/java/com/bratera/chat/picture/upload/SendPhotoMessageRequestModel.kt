/*
 * Gson request body for sending a picture message to a chat; each property is written under the
 * JSON key given in its SerializedName.
 */
package com.bratera.chat.picture.upload

import com.bratera.chat.chat.domain.model.MessageType
import com.google.gson.annotations.SerializedName

/**
 * messageType defaults to MessageType.PICTURE, so callers can leave it out. With Gson's default
 * settings, null replied id, caption, attachment or tempId are omitted from the JSON.
 */
data class SendPhotoMessageRequestModel(
    @SerializedName(value = "chatId")
    val chatId: Long,
    @SerializedName(value = "messageType")
    val messageType: MessageType = MessageType.PICTURE,
    @SerializedName(value = "repliedMessageId")
    val repliedMessageId: Long?,
    @SerializedName(value = "messageSource")
    val messageSource: String,
    @SerializedName(value = "message")
    val message: SendPhotoMessageCaptionRequestModel?,
    @SerializedName(value = "attachment")
    val attachment: SendPhotoMessageAttachment?,
    @SerializedName(value = "tempId")
    val tempId: Long?
)
