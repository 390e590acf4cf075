/*
 * Request body listing the chats to mark as unread.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

data class MarkChatsAsUnreadRequestBody(
    @SerializedName("chatIds")
    val chatIds: List<Long>
)
