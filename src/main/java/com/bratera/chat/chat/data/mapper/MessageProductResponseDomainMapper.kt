/*
 * Flattens a product entry, pulling the photo id and url out of the nested photo object. Missing
 * strings become empty and missing prices zero, so a product without a photo maps both photoID and
 * photoUrl to empty, and an absent price looks the same as 0.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.chat.data.model.response.MessageProductResponseModel
import com.bratera.chat.chat.domain.model.MessageProductDomainModel

class MessageProductResponseDomainMapper: Mapper<MessageProductResponseModel, MessageProductDomainModel> {

    override fun mapFrom(from: MessageProductResponseModel): MessageProductDomainModel {
        return MessageProductDomainModel(
            id = from.id ?: "",
            name = from.name ?: "",
            photoID = from.photo?.id ?: "",
            photoUrl = from.photo?.url ?: "",
            price = from.price ?: 0,
            primaryPrice = from.primaryPrice ?: 0,
            status = from.status ?: ""
        )
    }
}
