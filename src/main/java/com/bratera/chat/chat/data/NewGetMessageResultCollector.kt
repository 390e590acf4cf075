/*
 * Receives the check flow's results and, on success, merges them with the fetched messages, saves
 * them for the chat and reports a summary to the caller's collector. An Error value becomes a
 * generic Error for the caller, while Loading and ResponseError emit nothing.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.domain.usecase.NewGetMessageUseCase
import com.bratera.chat.chat_list.data.model.ChatListDataDetail
import com.bratera.chat.di.deserializer.model.NewMessageApiModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class NewGetMessageResultCollector(private val collector: FlowCollector<DataState<NewGetMessageUseCase.Result>>, private val messageRepository: MessageRepositoryImpl, private val response: Response<NewMessageApiModel>, private val msgId: Long?, private val chatId: Long) : FlowCollector<DataState<ChatListDataDetail>> {
    override suspend fun emit(value: DataState<ChatListDataDetail>) {
        when(value){
            is DataState.Success->{
                // Reads the body again with non-null assertions, relying on NewGetMessageHandler
                // having checked that the messages list exists.
                val messageList = messageRepository.messageMapper.getNewSaveMessagesInput(response.body()!!.data!!.messages!!, value.data)
                // Set only when messages were returned and no msgId was given
                val hasMessage = messageList.messages.isNotEmpty() && msgId == null
                messageRepository.messageDao.saveMessages(
                    messageList, hasMessage, chatId)

                // Result gets the last message's id, the count and the first message's id, in that
                // order; ids 5, 6, 7 give (7, 3, 5), and a null id becomes 0.
                if (response.body()!!.data?.messages!!.isNotEmpty()) {
                    collector.emit(
                        DataState.Success(
                            NewGetMessageUseCase.Result(
                                response.body()!!.data!!.messages!!.lastOrNull()?.id ?: 0L,
                                response.body()!!.data!!.messages!!.size,
                                response.body()!!.data!!.messages!!.firstOrNull()?.id ?: 0L
                            )
                        )
                    )
                }else{
                    // An empty page still reports success with all three values zero, after the
                    // save above has already run.
                    collector.emit(
                        DataState.Success(
                            NewGetMessageUseCase.Result(
                                0,
                                0,
                                0
                            )
                        )
                    )
                }
            }
            is DataState.Loading ->{
            }
            is DataState.Error ->{
                // The incoming error is dropped; the caller gets an Exception with no message or
                // cause.
                collector.emit(DataState.Error(Exception()))
            }
            is DataState.ResponseError ->{

            }
            else -> {}
        }
    }
}
