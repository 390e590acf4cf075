/*
 * Envelope whose "data" key holds a single chat rather than a list.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

data class ChatResponseModel(
    @SerializedName("data")
    val data: ChatDataResponseModel?
)
