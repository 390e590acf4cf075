/*
 * Deletes messages within one chat by passing the chat id and message ids straight to the message
 * repository.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.MessageRepository

class DeleteMessagesUseCase(
    private val messageRepository: MessageRepository
) : UseCase<Unit, DeleteMessagesUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Unit> {
        // On success the result is Unit, so callers learn only whether the repository reported a
        // failure.
        return messageRepository.deleteMessages(params.chatId, params.messageIds)
    }

    data class Params(
        val chatId: Int,
        val messageIds: List<Int>
    )
}
