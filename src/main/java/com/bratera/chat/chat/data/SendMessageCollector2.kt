/*
 * Listens to chat-list detail states and, on a Success, saves the send-message response body, the
 * received chat detail and the message through the repository. Nothing is passed onward, and the
 * Loading and ResponseError states cause no saving.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.data.model.response.SendMessageResponseModel
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat_list.data.model.ChatListDataDetail

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class SendMessageCollector2(
    private val repository: MessageRepositoryImpl,
    private val response: Response<SendMessageResponseModel>,
    private val message: Message
) : FlowCollector<DataState<ChatListDataDetail>> {
    override suspend fun emit(value: DataState<ChatListDataDetail>) {
        when (value) {
            is DataState.Error -> {
                DataState.Error(Exception())
            }

            is DataState.Loading -> {
            }

            is DataState.ResponseError -> {
            }

            is DataState.Success -> {
                // The non-null assertion means this branch needs a response with a body; a null
                // body throws a NullPointerException before anything is saved.
                repository.saveMessageInDb(response.body()!!, value.data, message)
            }
            else -> {}
        }
    }
}
