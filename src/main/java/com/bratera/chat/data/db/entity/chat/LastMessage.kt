/*
 * Value kept in the last_message column of the chats table, summarizing a chat's most recent
 * message for display.
 */
package com.bratera.chat.data.db.entity.chat

import com.bratera.chat.chat.domain.model.MessageType
import java.util.Date

data class LastMessage(
    val lastMessageID: Long = 0,
    val lastMessageText: String = "",
    val lastMessageDate: Date = Date(),
    val lastMessageSeen: Boolean = false,
    val lastMessageSenderId : Long = 0,
    val lastMessageType : MessageType = MessageType.TEXT
)
