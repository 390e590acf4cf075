/*
 * Drives the setup of the chat screen from a chat-loading flow. On success it stores the chat in
 * the view model and sets up its user for private or channel chats. It then publishes the chat,
 * clears the unseen count and starts message loading according to the view model's data flow
 * strategy. Loading sets the LoadingTopMessages state, while an Error is reported with the
 * load-failure text and switches the view state to FailedToLoadChat.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.R
import com.bratera.chat.base.DataState
import com.bratera.chat.chat.data.model.response.MessageListOrder
import com.bratera.chat.chat.domain.model.ChatDataFlowStrategy
import com.bratera.chat.chat.domain.model.Direction
import com.bratera.chat.chat.presentation.state.ChatViewState
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.chat_list.domain.ChatType
import kotlinx.coroutines.flow.FlowCollector

internal class ChatLoadCollector(private val viewModel: ChatViewModel) : FlowCollector<DataState<Chat>> {
    override suspend fun emit(state: DataState<Chat>) {
        when (state) {
            is DataState.Success -> {
                // The chat is stored first because every later step reads viewModel.chat rather
                // than state.data.
                viewModel.chat = state.data

                // Runs the pending callback, if one is set, with the new chat id, which must be
                // non-null here.
                viewModel.postPone?.invoke(viewModel.chat?.id!!)

                if (viewModel.chat is Chat.Private) {
                    viewModel setupPrivateChat viewModel.chat as Chat.Private
                } else if (viewModel.chat is Chat.Channel) {
                    viewModel.user = (viewModel.chat as Chat.Channel).user
                    // Channel chats carry their user directly, and that user must be non-null
                    // before it is handed to the repository.
                    viewModel.messageRepository.setCurrentChatUser(viewModel.user!!)
                }

                viewModel.chatLiveData.postValue(viewModel.chat)

                viewModel.clearUnseenMessageCount()

                // With a database the list comes from the data source; otherwise the first page is
                // requested directly.
                if (viewModel.dataFlowStrategy == ChatDataFlowStrategy.WithDataBase) {
                    viewModel.getMessagesDataSource()
                    viewModel.updateMessageList(isPaging = false)
                } else if (viewModel.dataFlowStrategy == ChatDataFlowStrategy.WithoutDB) {
                    // Requests the first page of up to 30 messages at or before the given message
                    // id, newest first, and a missing chat or message id becomes 0. The blocked
                    // and approval flags are false unless the chat is private and its user has
                    // them set.
                    viewModel.getMessageList(
                        recipientId = viewModel.initialData.chatId ?: 0,
                        messageId = viewModel.initialData.messageID ?: 0,
                        type = ChatType.PRIVATE,
                        isBlocked = (viewModel.chat as? Chat.Private)?.user?.isBlockedByCurrentUser == true,
                        isShowApproval = (viewModel.chat as? Chat.Private)?.user?.showApprovals == true,
                        direction = Direction.BEFOREEQUAL,
                        limit = 30,
                        order = MessageListOrder.DESC,
                        needMoreLoading = true,
                        isRefresh = false
                    )
                }
            }
            is DataState.Loading -> {
                viewModel.updateViewState(ChatViewState.LoadingTopMessages)
            }
            is DataState.NoInternetException, is DataState.TimeOutException -> Unit
            is DataState.ResponseError -> {}
            is DataState.Error -> {
                viewModel.newHandleFailure(
                    state.exception,
                    R.string.err_failed_to_load_chat,
                )
                viewModel.updateViewState(ChatViewState.FailedToLoadChat)
            }
        }
    }
}
