/*
 * Turns a stream of chat-list detail states into an Int result stream for a sent message. It
 * writes to the flow collector given at construction, and only for Success and Error. On Success,
 * the response body, the chat detail and the message are saved before the result is emitted.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.data.model.response.SendMessageResponseModel
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat_list.data.model.ChatListDataDetail

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

/**
 * Success stores the message and emits; Error emits an error; other states emit nothing.
 */
class SendMessageSuccessCollector18(
    private val repository: MessageRepositoryImpl
    , private val response: Response<SendMessageResponseModel>
    , private val message: Message, private val flow: FlowCollector<DataState<Int>>
) : FlowCollector<DataState<ChatListDataDetail>> {
    override suspend fun emit(value: DataState<ChatListDataDetail>) {
        when (value) {
            is DataState.Error -> {
                // A new Exception is built here, so downstream receives none of the upstream
                // error's content.
                flow.emit(DataState.Error(Exception()))
            }

            is DataState.Loading -> {
            }

            is DataState.ResponseError -> {
            }

            is DataState.Success -> {
                // Needs a response with a body, since the non-null assertion throws on null and
                // skips the emit below.
                repository.saveMessageInDb(
                    response.body()!!, value.data, message
                )
                // The payload is the constant 0, so downstream learns only that this path
                // completed.
                flow.emit(
                    DataState.Success(0)
                )

            }
            else -> {}
        }
    }
}
