/*
 * Clears the unseen message count of one chat by passing its id to the chat list repository and
 * returning the repository's Either result unchanged.
 */
package com.bratera.chat.chat.domain.usecase

import com.bratera.chat.base.Failure
import com.bratera.chat.base.UseCase
import com.bratera.chat.chat_list.domain.ChatListRepository
import com.bratera.chat.domain.common.Either

class ClearUnseenMessageCountUseCase(
    private val chatListRepository: ChatListRepository
    ) : UseCase<Unit, ClearUnseenMessageCountUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Unit> {

        return chatListRepository.clearUnseenMessageCount(
            chatId = params.chatId
        )
    }

    data class Params(
        val chatId: Long
    )
}
