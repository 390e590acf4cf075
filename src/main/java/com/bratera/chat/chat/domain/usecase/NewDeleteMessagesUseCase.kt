/*
 * Deletes the given messages of one chat through the message repository, which receives both the
 * chat id and the message id list and returns a flow of DataState<Boolean>.
 */
package com.bratera.chat.chat.domain.usecase

import com.bratera.chat.base.DataState
import com.bratera.chat.base.FlowUseCase
import com.bratera.chat.chat.domain.MessageRepository

import kotlinx.coroutines.flow.Flow

class NewDeleteMessagesUseCase(
    private val messageRepository: MessageRepository
) : FlowUseCase<DataState<Boolean>, NewDeleteMessagesUseCase.Params>() {

    override operator fun invoke(params: Params): Flow<DataState<Boolean>> =
        messageRepository.newDeleteMessage(
            chatId = params.chatId,
            messageIds = params.messageIds
        )

    data class Params(val chatId: Long, val messageIds: List<Long>)
}
