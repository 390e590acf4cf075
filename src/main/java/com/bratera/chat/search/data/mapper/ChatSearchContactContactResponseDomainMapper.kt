/*
 * Flattens a contact-search contact response into a domain model, taking the vendor id and name
 * from the nested vendor object and the small avatar URL from the avatar object.
 */
package com.bratera.chat.search.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.search.data.model.response.ChatSearchContactContactResponseModel
import com.bratera.chat.search.domain.model.ChatSearchContactContactDomainModel
import com.bratera.chat.search.domain.model.ChatSearchContactMarkedType

class ChatSearchContactContactResponseDomainMapper :
    Mapper<ChatSearchContactContactResponseModel, ChatSearchContactContactDomainModel> {
    override fun mapFrom(from: ChatSearchContactContactResponseModel): ChatSearchContactContactDomainModel {
        // Every missing value falls back to 0L or an empty string, so a response with a null
        // vendor gives vendorID 0 and vendorName "".
        return ChatSearchContactContactDomainModel(
            userID = from.id ?: 0L,
            userHashID = from.userHashId ?: "",
            userName = from.name ?: "",
            userNameHtml = from.nameSnippet ?: "",
            userTag = ChatSearchContactMarkedType.fromString(from.markedType ?: ""),
            vendorID = from.vendor?.id ?: 0L,
            vendorName = from.vendor?.name ?: "",
            avatarUrl = from.avatar?.small ?: ""
        )
    }
}
