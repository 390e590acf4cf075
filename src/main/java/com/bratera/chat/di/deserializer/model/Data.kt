/*
 * Holds the optional list of message responses that Gson reads from the JSON key messages.
 */
package com.bratera.chat.di.deserializer.model

import com.bratera.chat.chat.data.model.response.SendMessagesDataResponseModel
import com.google.gson.annotations.SerializedName

data class Data constructor(
    @SerializedName("messages")
    val messages: List<SendMessagesDataResponseModel>?
)
