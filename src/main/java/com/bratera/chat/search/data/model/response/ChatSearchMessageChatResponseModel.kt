/*
 * Maps one chat of a message search result: a Long id, updatedAt as a Date, the raw chatType
 * string, and nested message and contact objects. Every field may be null.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ChatSearchMessageChatResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("updatedAt")
    val updatedAt: Date? = null,
    @SerializedName("chatType")
    val chatType: String? = null,
    @SerializedName("message")
    val message: ChatSearchMessageMessageResponseModel? = null,
    @SerializedName("contact")
    val contact: ChatSearchMessageContactResponseModel? = null
)
