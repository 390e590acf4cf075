/*
 * Maps a contact-search message response to its domain model, which carries only the message id.
 */
package com.bratera.chat.search.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.search.data.model.response.ChatSearchContactMessageResponseModel
import com.bratera.chat.search.domain.model.ChatSearchContactMessageDomainModel

class ChatSearchContactMessageResponseDomainMapper :
    Mapper<ChatSearchContactMessageResponseModel, ChatSearchContactMessageDomainModel> {
    override fun mapFrom(from: ChatSearchContactMessageResponseModel): ChatSearchContactMessageDomainModel {
        // A null id becomes 0L, so a missing id cannot be told apart from zero.
        return ChatSearchContactMessageDomainModel(
            id = from.id ?: 0L
        )
    }
}
