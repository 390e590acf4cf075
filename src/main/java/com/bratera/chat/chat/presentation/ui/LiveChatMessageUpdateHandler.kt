/*
 * Reacts to pusher message-update events for one chat: a CHAT_UPDATE whose chatId matches the
 * bound chat makes the fragment's view model refresh its message list, while updates for other
 * chats and every other action type are ignored.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.live_data_service.model.MessageUpdateEventType
import com.bratera.chat.live_data_service.pusher.MessageUpdateDataByPusherDomainModel

class LiveChatMessageUpdateHandler(
    private val chat: Chat,
    private val fragment: ChatFragment
) {
    suspend operator fun invoke(model: MessageUpdateDataByPusherDomainModel) {
        when (model.actionType) {
            MessageUpdateEventType.CHAT_UPDATE -> {
                if (model.chatId == chat.id) {
                    fragment.viewModel.updateMessageListByWebSocket()
                }
            }

            else -> {
            }
        }
    }
}
