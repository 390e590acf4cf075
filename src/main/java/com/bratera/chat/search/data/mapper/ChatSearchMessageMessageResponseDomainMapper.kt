/*
 * Maps a message found by the message search into its domain model, taking the sender id from the
 * nested sender and the plain text and snippet from the nested message content.
 */
package com.bratera.chat.search.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.search.data.model.response.ChatSearchMessageMessageResponseModel
import com.bratera.chat.search.domain.model.ChatSearchMessageMessageDomainModel
import com.bratera.chat.search.domain.model.ChatSearchMessageType

class ChatSearchMessageMessageResponseDomainMapper :
    Mapper<ChatSearchMessageMessageResponseModel, ChatSearchMessageMessageDomainModel> {
    override fun mapFrom(from: ChatSearchMessageMessageResponseModel): ChatSearchMessageMessageDomainModel {
        // createdAt is passed through untouched, while a missing message type reaches
        // ChatSearchMessageType.fromString as an empty string.
        return ChatSearchMessageMessageDomainModel(
            id = from.id ?: 0L,
            createdAt = from.createdAt,
            messageType = ChatSearchMessageType.fromString(from.messageType ?: ""),
            senderID = from.sender?.id ?: 0L,
            foundedText = from.messageContent?.text ?: "",
            foundedHtmlText = from.messageContent?.snippet ?: ""
        )
    }
}
