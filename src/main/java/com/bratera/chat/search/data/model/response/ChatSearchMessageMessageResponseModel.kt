/*
 * One matched message read by Gson; every field is nullable.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ChatSearchMessageMessageResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("createdAt")
    val createdAt: Date? = null,
    @SerializedName("messageType")
    val messageType: String? = null,
    @SerializedName("sender")
    val sender: ChatSearchMessageSenderResponseModel? = null,
    @SerializedName("message")
    val messageContent: ChatSearchMessageContentResponseModel? = null
)
