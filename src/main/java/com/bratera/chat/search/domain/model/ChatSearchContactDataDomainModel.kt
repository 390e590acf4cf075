/*
 * Bundles the chats found by a contact search with a total result count and a time figure.
 */
package com.bratera.chat.search.domain.model

data class ChatSearchContactDataDomainModel(
    val chatList: List<ChatSearchContactChatDomainModel> = emptyList(),
    val allFoundedResultCount: Int = 0,
    val timeOnFinding: Int = 0
)
