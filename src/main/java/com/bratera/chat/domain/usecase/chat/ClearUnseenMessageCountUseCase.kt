/*
 * Forwards the chat id in Params to the repository's clearUnseenMessageCount and returns its
 * Either as is, adding no checks of its own.
 */
package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.ChatRepository

/**
 * Use case to clear unread messages of a chat.
 */
class ClearUnseenMessageCountUseCase(
    private val chatRepository: ChatRepository,
) : UseCase<Unit, ClearUnseenMessageCountUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Unit> =
        chatRepository.clearUnseenMessageCount(params.chatId)

    data class Params(val chatId: Int)
}
