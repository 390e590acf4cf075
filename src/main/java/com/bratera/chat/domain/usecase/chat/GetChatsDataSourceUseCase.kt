package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.domain.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

/**
 * Use case to get list of chats as a [Flow].
 */
class GetChatsDataSourceUseCase(
    private val chatRepository: ChatRepository,
) : FlowUseCase<List<Chat>, Unit>() {

    /**
     * Takes no input and returns the repository's Flow unchanged.
     */
    override fun observe(params: Unit): Flow<List<Chat>> = chatRepository.getChatsDataSource()
}
