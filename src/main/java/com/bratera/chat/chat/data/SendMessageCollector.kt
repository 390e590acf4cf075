package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.data.model.response.SendMessageResponseModel
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat_list.data.model.ChatListDataDetail
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Saves the sent message once the chat details arrive, then reports success.
internal class SendMessageCollector<T>(
    private val repository: MessageRepositoryImpl,
    private val response: Response<SendMessageResponseModel>,
    private val message: Message,
    private val flow: FlowCollector<DataState<Int>>
) : FlowCollector<DataState<ChatListDataDetail>> {
    /**
     * Only Success writes to the database; Success and Error emit; Loading is ignored and emits nothing to flow.
     */
    override suspend fun emit(value: DataState<ChatListDataDetail>) {
        when (value) {
            is DataState.Error -> {
                flow.emit(DataState.Error(Exception()))

            }
            is DataState.Loading -> {}
            is DataState.Success -> {
                // The body is force-unwrapped, so this collector must only be built from a
                // response that has a body, or this throws.
                repository.saveMessageInDb(
                    response.body()!!, value.data,
                    message
                )
                flow.emit(DataState.Success(0))
            }
            else -> {}
        }
    }


}
