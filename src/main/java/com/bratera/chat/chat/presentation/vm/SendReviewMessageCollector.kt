/*
 * Turns each state of a review-message send into a chat view model update. Success clears the
 * initial product ID and shows the review-sent state. A ResponseError must carry a non-null error,
 * because it is force-unwrapped.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.presentation.state.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

class SendReviewMessageCollector constructor(
    private val viewModel: ChatViewModel,
) : FlowCollector<DataState<Int>> {

    override suspend fun emit(value: DataState<Int>) {

        when (value) {

            is DataState.Error -> {
                // Only the view state changes here; no failure handler is called with the
                // exception.
                viewModel.updateViewState(ChatViewState.FailedToSendMessage)
            }

            is DataState.Loading -> Unit

            is DataState.Success -> {
                viewModel.initialProductID = null

                viewModel.updateViewState(ChatViewState.ReviewMessageSent)
            }

            is DataState.NoInternetException, is DataState.TimeOutException -> Unit

            is DataState.ResponseError -> viewModel.updateViewState(
                ChatViewState.FailedToFetchChats(
                    error = value.error!!
                )
            )
        }
    }
}
