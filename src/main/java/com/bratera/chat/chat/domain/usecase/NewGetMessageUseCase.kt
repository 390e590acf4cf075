/*
 * Requests a chat's messages from the message repository relative to an optional message id, in a
 * Direction and for a chat type, and returns the repository's flow of DataState<Result> unchanged.
 */
package com.bratera.chat.chat.domain.usecase

import com.bratera.chat.base.DataState
import com.bratera.chat.base.FlowUseCase
import com.bratera.chat.chat.domain.MessageRepository
import com.bratera.chat.chat.domain.model.Direction
import com.bratera.chat.chat_list.domain.ChatType

import kotlinx.coroutines.flow.Flow

class NewGetMessageUseCase(
    private val messageRepository: MessageRepository
) : FlowUseCase<DataState<NewGetMessageUseCase.Result>, NewGetMessageUseCase.Params>() {
    override fun invoke(params: Params): Flow<DataState<Result>> =
        messageRepository.newGetMessage(
            chatId = params.chatId,
            msgId = params.msgId,
            op = params.op,
            chatType = params.chatType
        )

    data class Params(
        val chatId: Long,
        val msgId: Long?,
        val op: Direction,
        val chatType: ChatType
    )

    /**
     * Describes a fetch by its oldest and newest message ids and its size, as the repository fills
     * them in.
     */
    data class Result(
        val oldestMessageId: Long,
        val resultSize: Int,
        val newestMessageId: Long
    )
}
