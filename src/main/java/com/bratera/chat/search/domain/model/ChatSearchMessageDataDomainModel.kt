/*
 * Bundles the found chats with a total result count and a finding time; the defaults describe an
 * empty result.
 */
package com.bratera.chat.search.domain.model

data class ChatSearchMessageDataDomainModel(
    val chatList: List<ChatSearchMessageChatDomainModel> = emptyList(),
    val allFoundedResultCount: Int = 0,
    val timeOnFinding: Int = 0
)
