/*
 * Bridges the chat-detail lookup for a sent message to an integer status flow. A successful lookup
 * stores the message, using the send response, and then emits Success(0). An error becomes a
 * generic Error, and Loading is ignored.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.data.model.response.SendMessageResponseModel
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat_list.data.model.ChatListDataDetail
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class SendMessageCollector16(
    private val repository: MessageRepositoryImpl,
    private val response: Response<SendMessageResponseModel>,
    private val message: Message,
    private val flow: FlowCollector<DataState<Int>>
) : FlowCollector<DataState<ChatListDataDetail>> {
    override suspend fun emit(value: DataState<ChatListDataDetail>) {
        when (value) {
            is DataState.Error -> {
                // A fresh Exception stands in for the received error, so callers cannot see its
                // cause.
                flow.emit(DataState.Error(Exception()))
            }
            is DataState.Loading -> {
            }
            is DataState.Success -> {
                // The stored message combines the response body, the looked-up chat detail and the
                // original message. A null body throws through !!.
                repository.saveMessageInDb(response.body()!!, value.data, message)
                flow.emit(DataState.Success(0))
            }
            else -> {}
        }
    }
}
