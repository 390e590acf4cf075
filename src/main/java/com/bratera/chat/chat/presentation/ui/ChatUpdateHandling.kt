/*
 * Reacts to a websocket message update. Only a CHAT_UPDATE whose chat id matches the open chat
 * makes the fragment's view model reload its message list; other action types and other chats are
 * ignored.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.live_data_service.model.MessageUpdateEventType
import com.bratera.chat.live_data_service.webSocket.model.MessageUpdateDataByWebSocketDomainModel

internal fun handleChatUpdate(
    model: MessageUpdateDataByWebSocketDomainModel,
    chat: Chat,
    fragment: ChatFragment
) {
    "ChtFrg : messageUpdateData = $model, current chat id = ${chat.id} "

    when (model.actionType) {
        MessageUpdateEventType.CHAT_UPDATE -> {
            if (model.chatId == chat.id) fragment.viewModel.updateMessageListByWebSocket()
        }

        else -> Unit
    }
}
