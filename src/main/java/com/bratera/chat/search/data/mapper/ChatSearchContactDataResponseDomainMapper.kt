/*
 * Builds the contact-search result page by handing the chat list to listMap on
 * ChatSearchContactChatResponseDomainMapper and reading the count and took values from the
 * metadata object.
 */
package com.bratera.chat.search.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.base.listMap
import com.bratera.chat.search.data.model.response.ChatSearchContactDataResponseModel
import com.bratera.chat.search.domain.model.ChatSearchContactDataDomainModel

class ChatSearchContactDataResponseDomainMapper :
    Mapper<ChatSearchContactDataResponseModel, ChatSearchContactDataDomainModel> {
    override fun mapFrom(from: ChatSearchContactDataResponseModel): ChatSearchContactDataDomainModel {
        val chatResponseDomainMapper = ChatSearchContactChatResponseDomainMapper()
        // A null chat list is passed to listMap as an empty list, and missing metadata yields 0
        // for both totals.
        return ChatSearchContactDataDomainModel(
            chatList = chatResponseDomainMapper.listMap(from.chatList ?: emptyList()),
            allFoundedResultCount = from.metaData?.count ?: 0,
            timeOnFinding = from.metaData?.took ?: 0
        )
    }
}
