/*
 * Holds one chat found by a contact search, with optional message and contact parts.
 */
package com.bratera.chat.search.domain.model

import com.bratera.chat.chat_list.domain.ChatType
import java.util.Date

/**
 * Every field has a default, so a chat can be built from partial data, and chatType falls back to
 * PRIVATE.
 */
data class ChatSearchContactChatDomainModel(
    val id: Long = 0L,
    val updatedAt: Date? = null,
    val chatType: ChatType = ChatType.PRIVATE,
    val message: ChatSearchContactMessageDomainModel? = null,
    val contact: ChatSearchContactContactDomainModel? = null
)
