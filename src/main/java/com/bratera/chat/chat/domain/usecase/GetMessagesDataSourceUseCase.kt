/*
 * Exposes the messages of one chat as a flow of lists, taken straight from the message
 * repository's data source for that chat id.
 */
package com.bratera.chat.chat.domain.usecase

import com.bratera.chat.base.FlowUseCase
import com.bratera.chat.chat.domain.MessageRepository
import com.bratera.chat.chat.domain.model.Message

import kotlinx.coroutines.flow.Flow

class GetMessagesDataSourceUseCase(
    private val messageRepository: MessageRepository
) : FlowUseCase<List<Message>, GetMessagesDataSourceUseCase.Params>() {

    override fun invoke(params: Params): Flow<List<Message>> =
        messageRepository.getMessagesDataSource(
            chatId = params.chatId)

    data class Params(val chatId: Long)

}
