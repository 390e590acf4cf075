/*
 * Deletes one or more chats by handing the id list to the chat list repository and returning its
 * flow of DataState<Boolean> unchanged.
 */
package com.bratera.chat.chat.domain.usecase

import com.bratera.chat.base.DataState
import com.bratera.chat.base.FlowUseCase
import com.bratera.chat.chat_list.domain.ChatListRepository

import kotlinx.coroutines.flow.Flow

class NewDeleteChatsUseCase(
    private val chatListRepository: ChatListRepository
) : FlowUseCase<DataState<Boolean>, NewDeleteChatsUseCase.Params>() {

    override operator fun invoke(params: Params): Flow<DataState<Boolean>> =
        chatListRepository.newDeleteChat(chatIds = params.chatIds)

    data class Params(val chatIds: List<Long>)
}
