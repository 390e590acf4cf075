/*
 * Wraps the repository's send call as a flow use case: invoking it with Params holding one Message
 * returns the repository's Flow of DataState<Int> as it is.
 */
package com.bratera.chat.chat.domain.usecase

import com.bratera.chat.base.DataState
import com.bratera.chat.base.FlowUseCase
import com.bratera.chat.chat.domain.MessageRepository
import com.bratera.chat.chat.domain.model.Message
import kotlinx.coroutines.flow.Flow

class SendMessageUseCase(private val messageRepository: MessageRepository) :
    FlowUseCase<DataState<Int>, SendMessageUseCase.Params>() {
    /**
     * Nothing is done beyond delegating, so any state transitions come from the repository's flow.
     */
    override fun invoke(params: Params): Flow<DataState<Int>> =
        messageRepository.sendMessage(params.message)

    data class Params(val message: Message)
}
