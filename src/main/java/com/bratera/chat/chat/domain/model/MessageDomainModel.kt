/*
 * Describes one chat message with timestamps, type, content and sender; repliedMessage nests
 * another message, so replies can form a chain.
 */
package com.bratera.chat.chat.domain.model

import java.util.Date

data class MessageDomainModel(
    val id: Long = 0,
    val chatId: Long = 0,
    val createdAt: Date? = null,
    val messageType: MessageType = MessageType.UNKNOWN,
    val seenAt: String = "",
    val updatedAt: Date? = null,
    val content: MessageContentDomainModel? = null,
    val repliedMessage: MessageDomainModel? = null,
    val senderUserId: Long = 0,
)
