/*
 * Maps a location to domain coordinates, substituting 0.0 for a missing longitude or latitude; a
 * response with only latitude 12.5 maps to latitude 12.5, longitude 0.0.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.chat.data.model.response.MessageLocationResponseModel
import com.bratera.chat.chat.domain.model.MessageLocationDomainModel

class MessageLocationResponseDomainMapper : Mapper<MessageLocationResponseModel, MessageLocationDomainModel> {

    override fun mapFrom(from: MessageLocationResponseModel): MessageLocationDomainModel {
        return MessageLocationDomainModel(
            longitude = from.longitude ?: 0.0,
            latitude = from.latitude ?: 0.0
        )
    }
}
