/*
 * Returns a chat as a flow of DataState, either by looking up an existing chat id or by asking the
 * repository for a new private chat for a user id or user hash id.
 */
package com.bratera.chat.chat.domain.usecase

import com.bratera.chat.base.DataState
import com.bratera.chat.base.FlowUseCase
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.chat_list.domain.ChatListRepository
import com.bratera.chat.util.Hashids

import kotlinx.coroutines.flow.Flow

class GetChatUseCase(
    private val chatListRepository: ChatListRepository
) : FlowUseCase<DataState<Chat>, GetChatUseCase.Params>() {

    override operator fun invoke(params: Params): Flow<DataState<Chat>> {
        // The checks run in order, so chatId wins over the others; with all three null it throws
        // at call time, before any flow exists.
        return if (params.chatId != null) {
            chatListRepository.newGetChat(params.chatId)
        } else if (params.userId != null) {
            chatListRepository.createNewPrivateChat(params.userId)
        } else if (params.userHashId != null) {
            chatListRepository.createNewPrivateChat(Hashids.getIdByHashId(hashId = params.userHashId))
        } else
            throw IllegalArgumentException("You must either provide chatId or userHashId.")
    }

    data class Params(
        val chatId: Long?,
        val userHashId: String?,
        val userId: Long?
    )
}
