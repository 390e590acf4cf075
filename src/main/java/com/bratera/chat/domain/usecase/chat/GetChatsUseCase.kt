/*
 * Forwards offset and size unchanged to the repository's getChats and returns its Either; no range
 * check happens here, so zero or negative values reach the repository as given.
 */
package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.ChatRepository

/**
 * Use case to fetch chats of a current user.
 */
class GetChatsUseCase(
    private val chatRepository: ChatRepository,
) : UseCase<Int, GetChatsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Int> {
        return chatRepository.getChats(params.offset, params.size)
    }

    data class Params(val offset: Int, val size: Int)
}
