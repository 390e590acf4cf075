/*
 * Gson shape of the data object, which holds the nullable chats list.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

data class ChatListDataResponseModel(
    @SerializedName("chats")
    val chats: List<ChatDataResponseModel>?
)
