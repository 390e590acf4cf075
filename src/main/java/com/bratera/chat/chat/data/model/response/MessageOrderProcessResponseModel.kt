package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/** An order-process message's content; its fields sit in data, as in a sent message's reply. */
data class MessageOrderProcessResponseModel(
    @SerializedName("data") val data: SendMessageOrderProcessDataResponseModel?,
)
