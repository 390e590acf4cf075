/*
 * Has the same shape as the contact-search chat model, but the message and contact parts use
 * message-search types and stay nullable.
 */
package com.bratera.chat.search.domain.model

import com.bratera.chat.chat_list.domain.ChatType
import java.util.Date

data class ChatSearchMessageChatDomainModel(
    val id: Long = 0L,
    val updatedAt: Date? = null,
    val chatType: ChatType = ChatType.PRIVATE,
    val message: ChatSearchMessageMessageDomainModel? = null,
    val contact: ChatSearchMessageContactDomainModel? = null
)
