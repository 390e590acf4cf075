/*
 * Request body listing the chats to mark as read.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

data class MarkChatsAsReadRequestBody(
    @SerializedName("chatIds")
    val chatIds: List<Long>
)
