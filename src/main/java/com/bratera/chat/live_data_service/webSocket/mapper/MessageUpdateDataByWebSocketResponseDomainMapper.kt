/*
 * Converts a Gson-parsed message-update payload into a domain model with no null fields, putting 0
 * or an empty string wherever a value is missing and passing the type string to
 * MessageUpdateEventType.fromString.
 */
package com.bratera.chat.live_data_service.webSocket.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.live_data_service.model.MessageUpdateEventType
import com.bratera.chat.live_data_service.webSocket.model.MessageUpdateDataByWebSocketDomainModel
import com.bratera.chat.live_data_service.webSocket.model.MessageUpdateDataByWebSocketResponseModel

class MessageUpdateDataByWebSocketResponseDomainMapper :
    Mapper<MessageUpdateDataByWebSocketResponseModel, MessageUpdateDataByWebSocketDomainModel> {
    /**
     * A null sender makes all three sender fields fall back together: senderUserId becomes 0 and
     * the hash id and name become empty strings.
     */
    override fun mapFrom(from: MessageUpdateDataByWebSocketResponseModel): MessageUpdateDataByWebSocketDomainModel =
        MessageUpdateDataByWebSocketDomainModel(
            chatId = from.chatId ?: 0,
            messageId = from.messageId ?: 0,
            actionType = MessageUpdateEventType.fromString(from.actionType ?: ""),
            senderUserId = from.sender?.userId ?: 0,
            senderSenderHashId = from.sender?.userHashId ?: "",
            senderName = from.sender?.name ?: ""
        )
}
