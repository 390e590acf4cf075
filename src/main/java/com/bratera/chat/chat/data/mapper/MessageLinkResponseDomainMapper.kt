/*
 * Maps a link entry to its domain form; a missing id or url becomes an empty string, so callers
 * cannot tell absent from blank.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.chat.data.model.response.MessageLinkResponseModel
import com.bratera.chat.chat.domain.model.MessageLinkDomainModel

class MessageLinkResponseDomainMapper: Mapper<MessageLinkResponseModel, MessageLinkDomainModel> {

    override fun mapFrom(from: MessageLinkResponseModel): MessageLinkDomainModel {
        return MessageLinkDomainModel(
            id = from.id ?: "",
            url = from.url ?: ""
        )
    }
}
