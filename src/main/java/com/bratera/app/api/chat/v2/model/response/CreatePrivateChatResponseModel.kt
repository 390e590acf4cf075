package com.bratera.app.api.chat.v2.model.response

import com.bratera.app.api.chat.v2.model.ChatType
import com.google.gson.annotations.SerializedName

/**
 * Reply to POST /v2/chat: the private chat, new or already open, with the given user.
 */
data class CreatePrivateChatResponseModel(
    @SerializedName("data")
    val data: Data? = null,
) {
    data class Data(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("chatType")
        val chatType: ChatType? = null,
        @SerializedName("contact")
        val contact: GetChatListResponseModel.Data.Chats.Contact? = null,
    )
}
