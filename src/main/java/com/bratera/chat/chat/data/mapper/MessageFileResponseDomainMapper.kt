/*
 * Maps a file entry to its domain form, turning a missing id or url into an empty string so the
 * domain fields are never null.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.chat.data.model.response.MessageFileResponseModel
import com.bratera.chat.chat.domain.model.MessageFileDomainModel

class MessageFileResponseDomainMapper: Mapper<MessageFileResponseModel, MessageFileDomainModel> {

    override fun mapFrom(from: MessageFileResponseModel): MessageFileDomainModel {
        return MessageFileDomainModel(
            id = from.id ?: "",
            url = from.url ?: ""
        )
    }
}
