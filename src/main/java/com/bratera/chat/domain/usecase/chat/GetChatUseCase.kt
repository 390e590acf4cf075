/*
 * Picks a repository lookup from Params: a chat id wins over a user hash id, and with neither set
 * run throws instead of returning a Failure.
 */
package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.domain.repository.ChatRepository

/**
 * Use case to fetch a chat by it's id or by the other user's hash id.
 */
class GetChatUseCase(
    private val chatRepository: ChatRepository,
) : UseCase<Chat, GetChatUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, Chat> {
        // With both set, userHashId is ignored; Params(5, "x") loads chat 5.
        return if (params.chatId != null) {
            chatRepository.getChat(params.chatId)
        } else if (params.userHashId != null) {
            chatRepository.getPrivateChat(params.userHashId)
        } else {
            throw IllegalArgumentException("You must either provide chatId or userHashId.")
        }
    }

    /**
     * chatId has no default, so a lookup by hash id must still pass null for it.
     */
    data class Params(val chatId: Int?, val userHashId: String? = null)
}
