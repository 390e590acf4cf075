/*
 * Gson wrapper for a list of messages, null when the messages key is absent.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageDataResponseModel(
    @SerializedName("messages")
    val messages: List<MessageResponseModel>? = null
)
