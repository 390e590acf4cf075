/*
 * Requests a page of a chat's messages, given a size and an offset, from the message repository.
 */
package com.bratera.chat.domain.usecase.message

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.MessageRepository

class GetMessagesUseCase(
    private val messageRepository: MessageRepository
) : UseCase<Int, GetMessagesUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Int> {
        // The repository's Int result passes through uninterpreted, and size and offset are not
        // validated here.
        return messageRepository.getMessages(params.chatId, params.size, params.offset)
    }

    data class Params(
        val chatId: Int,
        val size: Int,
        val offset: Int
    )
}
