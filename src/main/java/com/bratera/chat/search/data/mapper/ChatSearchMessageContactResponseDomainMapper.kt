/*
 * Flattens a message-search contact response into a domain model; unlike the contact-search mapper
 * it sets no userNameHtml and does not read nameSnippet.
 */
package com.bratera.chat.search.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.search.data.model.response.ChatSearchMessageContactResponseModel
import com.bratera.chat.search.domain.model.ChatSearchContactMarkedType
import com.bratera.chat.search.domain.model.ChatSearchMessageContactDomainModel

class ChatSearchMessageContactResponseDomainMapper :
    Mapper<ChatSearchMessageContactResponseModel, ChatSearchMessageContactDomainModel> {
    override fun mapFrom(from: ChatSearchMessageContactResponseModel): ChatSearchMessageContactDomainModel {
        // The marked type is parsed by ChatSearchContactMarkedType, the same parser the contact
        // search uses; null strings become "" and null ids 0L, also when vendor or avatar is
        // absent.
        return ChatSearchMessageContactDomainModel(
            userID = from.id ?: 0L,
            userHashID = from.userHashId ?: "",
            userName = from.name ?: "",
            userTag = ChatSearchContactMarkedType.fromString(from.markedType ?: ""),
            vendorID = from.vendor?.id ?: 0L,
            vendorName = from.vendor?.name ?: "",
            avatarUrl = from.avatar?.small ?: ""
        )
    }
}
