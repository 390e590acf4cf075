/*
 * Applies a delete-message response to local storage and reports the result on a flow collector.
 * When the body carries data, the given ids go to messageDao.deleteMessages, and the chat's
 * last-message fields are rewritten from the last remaining message. Only then is that data
 * emitted as Success. A missing body or missing data emits an Error and leaves storage untouched.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.data.model.response.DeleteMessageResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class DeleteMessageResponseHandler(
    private val res: Response<DeleteMessageResponse>,
    private val repository: MessageRepositoryImpl,
    private val messageIds: List<Long>,
    private val chatId: Long,
    private val flow: FlowCollector<DataState<Boolean>>,
) {
    suspend fun deleteMessage() {
        if (res.body()?.data == null) {
            flow.emit(DataState.Error(Exception()))
        } else {
            with(repository) {
                messageDao.deleteMessages(messageIds)
                // With no remaining message, or a null from handleLastMessageAfterDeleteMessage,
                // the chat row is not updated.
                messageDao.getLastMessage(chatId)?.let {
                    with(repository) {
                        with(repository) {
                            handleLastMessageAfterDeleteMessage(it.message)
                                ?.let { lastMessage ->
                                    chatDao.updateChatLastMessage(
                                        chatId = chatId,
                                        lastMessage = lastMessage,
                                        updatedAt = it.message.date.time
                                        )
                                }
                        }
                    }
                }
            }
            flow.emit(DataState.Success(res.body()?.data!!))
        }
    }
}
