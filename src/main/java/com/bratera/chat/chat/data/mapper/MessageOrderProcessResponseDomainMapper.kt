/*
 * Flattens the data object of an order-process block into five domain strings, each read through
 * the nullable data. When data itself is null, title, text, code, link and linkTitle all come out
 * empty, as does any single missing field.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.chat.data.model.response.MessageOrderProcessResponseModel
import com.bratera.chat.chat.domain.model.MessageOrderProcessDomainModel

class MessageOrderProcessResponseDomainMapper : Mapper<MessageOrderProcessResponseModel, MessageOrderProcessDomainModel> {

    override fun mapFrom(
        from: MessageOrderProcessResponseModel
    ): MessageOrderProcessDomainModel {
        return MessageOrderProcessDomainModel(
            title = from.data?.title ?: "",
            text = from.data?.text ?: "",
            code = from.data?.code ?: "",
            link = from.data?.link ?: "",
            linkTitle = from.data?.linkTitle ?: ""
        )
    }
}
