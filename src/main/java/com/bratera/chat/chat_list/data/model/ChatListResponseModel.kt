/*
 * Top-level envelope whose "data" key wraps the chat-list payload.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

data class ChatListResponseModel(
    @SerializedName("data")
    val data: ChatListDataResponseModel?
)
