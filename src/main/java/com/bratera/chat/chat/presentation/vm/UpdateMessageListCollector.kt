/*
 * Applies each result of a message-fetch flow to the chat view model: errors clear the in-progress
 * flag, report a failure and show the load-failure state, while successes store the oldest and
 * newest message ids and choose a view state from the result size and fetch direction. Loading,
 * no-internet, timeout and response-error values change nothing, so the in-progress flag stays
 * set.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.R
import com.bratera.chat.base.DataState
import com.bratera.chat.chat.domain.usecase.NewGetMessageUseCase
import com.bratera.chat.chat.presentation.state.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

class UpdateMessageListCollector(private val viewModel: ChatViewModel, private val shouldFetchNewest: Boolean) :
    FlowCollector<DataState<NewGetMessageUseCase.Result>> {
    override suspend fun emit(value: DataState<NewGetMessageUseCase.Result>) {
        when (value) {
            is DataState.Error -> {
                viewModel.getMessagesRequestInProgress = false
                viewModel.newHandleFailure(
                    value.exception,
                    R.string.err_failed_to_update_chats
                )
                viewModel.updateViewState(ChatViewState.FailedToLoadMessages)
            }
            is DataState.Loading -> Unit // do nothing
            is DataState.Success -> {
                viewModel.oldestMessagesID = value.data.oldestMessageId
                viewModel.newestMessageID = value.data.newestMessageId
                // An empty page of older messages means the history is exhausted; an empty fetch
                // of the newest messages leaves the flag untouched.
                if (!shouldFetchNewest) {
                    viewModel.fetchedAllMessages = value.data.resultSize == 0
                }

                // An empty result shows the failure state whichever direction was fetched.
                if (value.data.resultSize == 0) {
                    viewModel.updateViewState(ChatViewState.FailedToLoadMessages)
                } else if (shouldFetchNewest) {
                    viewModel.updateViewState(ChatViewState.FetchedNewMessages)
                } else {
                    viewModel.updateViewState(ChatViewState.FetchedOldMessages)
                }
                viewModel.getMessagesRequestInProgress = false
            }
            is DataState.NoInternetException, is DataState.TimeOutException -> Unit
            is DataState.ResponseError -> Unit
        }
    }
}
