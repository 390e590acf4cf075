/*
 * Converts a message response into its domain model, sharing one content mapper across calls and
 * calling itself for a replied message, so replies nested in replies are mapped as deep as the
 * response goes.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.chat.data.model.response.MessageResponseModel
import com.bratera.chat.chat.domain.model.MessageDomainModel
import com.bratera.chat.chat.domain.model.MessageType

class MessageResponseDomainMapper : Mapper<MessageResponseModel, MessageDomainModel> {

    private val contentMapper = MessageContentResponseDomainMapper()

    override fun mapFrom(from: MessageResponseModel): MessageDomainModel {
        // createdAt and updatedAt pass through unchanged, seenAt falls back to empty, and a
        // missing type hands an empty string to MessageType.fromString.
        return MessageDomainModel(
            id = from.id ?: 0,
            chatId = from.chatId ?: 0,
            createdAt = from.createdAt,
            messageType = MessageType.fromString(from.messageType ?: ""),
            seenAt = from.seenAt ?: "",
            updatedAt = from.updatedAt,
            content = contentMapper.mapFrom(from.messageContent),
            repliedMessage = if (from.repliedMessage != null) mapFrom(from.repliedMessage) else null,
            senderUserId = from.sender?.id ?: 0
        )
    }
}
