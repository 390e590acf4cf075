/*
 * Converts a parsed Pusher update into the non-null domain model, replacing each missing value
 * with 0L or an empty string.
 */
package com.bratera.chat.live_data_service.pusher

import com.bratera.chat.base.Mapper
import com.bratera.chat.live_data_service.model.MessageUpdateEventType

class MessageUpdateDataByPusherResponseDomainMapper :
    Mapper<MessageUpdateDataByPusherResponseModel, MessageUpdateDataByPusherDomainModel> {

    override fun mapFrom(from: MessageUpdateDataByPusherResponseModel): MessageUpdateDataByPusherDomainModel {
        from.apply {
            // A null sender blanks all three sender fields at once, e.g. chatId 5 with no sender
            // gives senderUserId 0L and an empty name.
            return MessageUpdateDataByPusherDomainModel(
                chatId = chatId ?: 0L,
                messageId = messageId ?: 0L,
                actionType = MessageUpdateEventType.CHAT_UPDATE,
                senderUserId = sender?.userId ?: 0L,
                senderSenderHashId = sender?.userHashId ?: "",
                senderName = sender?.name ?: "",
            )
        }
    }
}
