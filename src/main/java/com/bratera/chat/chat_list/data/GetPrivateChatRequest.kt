/*
 * Gson body for ChatService.getPrivateChat, where chatType defaults to PRIVATE so callers supply
 * only the user id.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.chat_list.domain.ChatType
import com.google.gson.annotations.SerializedName

data class GetPrivateChatRequest(
    @SerializedName("userId") val userId: Long,
    @SerializedName("chatType") val chatType: ChatType = ChatType.PRIVATE
)
