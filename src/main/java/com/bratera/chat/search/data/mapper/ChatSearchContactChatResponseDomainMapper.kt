/*
 * Converts one contact-search chat response into its domain model, defaulting a missing id to 0L
 * and a missing chat type to an empty string before parsing, and handing the nested message and
 * contact objects to their own mappers.
 */
package com.bratera.chat.search.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.chat_list.domain.ChatType
import com.bratera.chat.search.data.model.response.ChatSearchContactChatResponseModel
import com.bratera.chat.search.domain.model.ChatSearchContactChatDomainModel

class ChatSearchContactChatResponseDomainMapper :
    Mapper<ChatSearchContactChatResponseModel, ChatSearchContactChatDomainModel> {
    override fun mapFrom(from: ChatSearchContactChatResponseModel): ChatSearchContactChatDomainModel {
        // Both nested mappers are created anew on each call and used only for non-null input; a
        // null message or contact stays null in the result.
        val messageResponseDomainMapper = ChatSearchContactMessageResponseDomainMapper()
        val contactResponseDomainMapper = ChatSearchContactContactResponseDomainMapper()
        return ChatSearchContactChatDomainModel(
            id = from.id ?: 0L,
            updatedAt = from.updatedAt,
            chatType = ChatType.fromString(from.chatType ?: ""),
            message = from.message?.let { messageResponseDomainMapper.mapFrom(it) },
            contact = from.contact?.let { contactResponseDomainMapper.mapFrom(it) }
        )
    }
}
