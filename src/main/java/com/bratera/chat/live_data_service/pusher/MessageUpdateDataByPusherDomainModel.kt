/*
 * Carries a Pusher chat message update in non-null form; the mapper fills absent values with 0L,
 * empty strings or CHAT_UPDATE.
 */
package com.bratera.chat.live_data_service.pusher

import com.bratera.chat.live_data_service.model.MessageUpdateEventType

data class MessageUpdateDataByPusherDomainModel(
    val chatId: Long = 0L,
    val messageId: Long = 0L,
    val actionType: MessageUpdateEventType = MessageUpdateEventType.CHAT_UPDATE,
    val senderUserId: Long = 0L,
    val senderSenderHashId: String = "",
    val senderName: String = "",
)
