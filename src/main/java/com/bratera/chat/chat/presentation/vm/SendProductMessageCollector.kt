/*
 * Turns each state of a product-message send into a chat view model update. An error is reported
 * through the failure handler and shown as a failed send. Success clears the pending product ID
 * and shows the sent state. Loading, no-internet and timeout states change nothing.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.R
import com.bratera.chat.base.DataState
import com.bratera.chat.chat.presentation.state.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

class SendProductMessageCollector constructor(
    private val viewModel: ChatViewModel
) : FlowCollector<DataState<Int>> {

    override suspend fun emit(value: DataState<Int>) {

        // A ResponseError must carry a non-null error, since it is force-unwrapped when building
        // FailedToFetchChats.
        when (value) {

            is DataState.Error -> {
                viewModel.newHandleFailure(value.exception, R.string.err_failed_to_send_message)

                viewModel.updateViewState(
                    ChatViewState.FailedToSendMessage
                )
            }

            is DataState.Loading -> Unit

            is DataState.Success -> {
                // The product ID is cleared only on success, so after a failed send it stays set.
                viewModel.initialProductID = null

                viewModel.updateViewState(ChatViewState.ProductMessageSent)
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
