/*
 * Builds the message-search result page by handing the chat list to listMap on
 * ChatSearchMessageChatResponseDomainMapper and reading the count and took values from the
 * metadata object.
 */
package com.bratera.chat.search.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.base.listMap
import com.bratera.chat.search.data.model.response.ChatSearchMessageDataResponseModel
import com.bratera.chat.search.domain.model.ChatSearchMessageDataDomainModel

class ChatSearchMessageDataResponseDomainMapper :
    Mapper<ChatSearchMessageDataResponseModel, ChatSearchMessageDataDomainModel> {
    override fun mapFrom(from: ChatSearchMessageDataResponseModel): ChatSearchMessageDataDomainModel {
        val chatResponseDomainMapper = ChatSearchMessageChatResponseDomainMapper()
        // With no metadata, allFoundedResultCount and timeOnFinding both become 0; a null chat
        // list becomes an empty list before mapping.
        return ChatSearchMessageDataDomainModel(
            chatList = chatResponseDomainMapper.listMap(from.chatList ?: emptyList()),
            allFoundedResultCount = from.metaData?.count ?: 0,
            timeOnFinding = from.metaData?.took ?: 0
        )
    }
}
