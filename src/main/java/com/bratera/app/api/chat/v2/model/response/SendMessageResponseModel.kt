package com.bratera.app.api.chat.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Reply to POST /v2/message: the stored message, in the shape of a chat's last message.
 */
data class SendMessageResponseModel(
    @SerializedName("data")
    val data: GetChatListResponseModel.Data.Chats.LastMessage? = null,
)
