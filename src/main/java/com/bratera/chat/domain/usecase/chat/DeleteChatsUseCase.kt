/*
 * Hands the whole list of chat ids to the repository's deleteChats in one call and returns its
 * Either unchanged; an empty list is passed through without any check here.
 */
package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.ChatRepository

/**
 * Use case to delete chats.
 */
class DeleteChatsUseCase(
    private val chatRepository: ChatRepository,
) : UseCase<Unit, DeleteChatsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Unit> {
        return chatRepository.deleteChats(params.chatIds)
    }

    data class Params(val chatIds: List<Int>)
}
