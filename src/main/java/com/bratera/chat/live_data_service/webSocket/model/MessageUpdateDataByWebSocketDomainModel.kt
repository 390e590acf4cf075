/*
 * Holds a message-update event with every field non-null; built with no arguments it has zero ids,
 * empty strings and CHAT_UPDATE.
 */
package com.bratera.chat.live_data_service.webSocket.model

import com.bratera.chat.live_data_service.model.MessageUpdateEventType

data class MessageUpdateDataByWebSocketDomainModel(
    val chatId: Long = 0,
    val messageId: Long = 0,
    val actionType: MessageUpdateEventType = MessageUpdateEventType.CHAT_UPDATE,
    val senderUserId: Long = 0,
    val senderSenderHashId: String = "",
    val senderName: String = ""
)
