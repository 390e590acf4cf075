/*
 * Describes one chat as the API returns it: its type, optional type-specific data, latest message
 * and unseen-message count.
 */
package com.bratera.chat.data.api.model.chat

import com.bratera.chat.data.api.model.message.MessageApiModel
import com.bratera.chat.data.model.ChatType
import java.util.Date

data class ChatApiModel(
    val id: Int,
    val updatedAt: Date,
    val deletedAt: Date?,
    val type: ChatType,
    val data: ChatDataApiModel?,
    val lastMessage: MessageApiModel?,
    val unseenMessageCount: Int
)
