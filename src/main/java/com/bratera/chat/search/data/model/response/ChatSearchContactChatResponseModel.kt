/*
 * Gson model of one chat found by contact search; every field is nullable with a null default, so
 * a key missing from the response leaves its field null.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ChatSearchContactChatResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("updatedAt")
    val updatedAt: Date? = null,
    @SerializedName("chatType")
    val chatType: String? = null,
    @SerializedName("message")
    val message: ChatSearchContactMessageResponseModel? = null,
    @SerializedName("contact")
    val contact: ChatSearchContactContactResponseModel? = null
)
