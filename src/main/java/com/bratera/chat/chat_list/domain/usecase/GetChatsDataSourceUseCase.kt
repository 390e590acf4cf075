/*
 * Wraps the repository's chat-list Flow as a FlowUseCase that takes no parameters (Unit). invoke
 * returns getChatsDataSource() unchanged.
 */
package com.bratera.chat.chat_list.domain.usecase

import com.bratera.chat.base.FlowUseCase
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.chat_list.domain.ChatListRepository

class GetChatsDataSourceUseCase(
    private val chatListRepository: ChatListRepository
) : FlowUseCase<List<Chat>, Unit>() {
    override fun invoke(params: Unit) =
        chatListRepository.getChatsDataSource()
}
