/*
 * Exposes a stream of message lists for one chat, taken directly from the message repository.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.repository.MessageRepository
import kotlinx.coroutines.flow.Flow

class GetMessagesDataSourceUseCase(
    private val messageRepository: MessageRepository
) : FlowUseCase<List<Message>, GetMessagesDataSourceUseCase.Params>() {

    /**
     * This does not suspend: the repository's Flow is returned as it is, and no Either wraps its
     * values.
     */
    override fun observe(params: Params): Flow<List<Message>> {
        return messageRepository.getMessagesDataSource(params.chatId)
    }

    data class Params(
        val chatId: Int
    )
}
