/*
 * Wrapper for the list of chat details the server returns.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

data class ChatDataDetailResponseModel(
    @SerializedName("data")
    val data: List<ChatDataDetail>?
)
