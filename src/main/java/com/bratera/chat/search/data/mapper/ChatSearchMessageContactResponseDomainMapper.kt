package com.bratera.chat.search.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.search.data.model.response.ChatSearchMessageContactResponseModel
import com.bratera.chat.search.domain.model.ChatSearchContactMarkedType
import com.bratera.chat.search.domain.model.ChatSearchMessageContactDomainModel

class ChatSearchMessageContactResponseDomainMapper :
    Mapper<ChatSearchMessageContactResponseModel, ChatSearchMessageContactDomainModel> {
    override fun mapFrom(from: ChatSearchMessageContactResponseModel): ChatSearchMessageContactDomainModel {
        // Same defaults as the contact-search contact mapper, minus nameSnippet: missing fields
        // become 0 or an empty string, and a null vendor or avatar defaults both its fields.
        return ChatSearchMessageContactDomainModel(
            id = from.id ?: 0L,
            userHashId = from.userHashId ?: "",
            name = from.name ?: "",
            markedType = ChatSearchContactMarkedType.fromString(from.markedType ?: ""),
            vendorId = from.vendor?.id ?: 0L,
            vendorName = from.vendor?.name ?: "",
            avatarSmall = from.avatar?.small ?: ""
        )
    }
}
