/*
 * Turns each state of a text-message send into a chat view model update. Most errors are reported
 * and shown as a failed send. Success shows the text-sent state, and a ResponseError needs a
 * non-null error because it is force-unwrapped.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.R
import com.bratera.chat.base.DataState
import com.bratera.chat.chat.presentation.state.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

class SendTextMessageCollector constructor(
    private val viewModel: ChatViewModel,
) : FlowCollector<DataState<Int>> {

    override suspend fun emit(value: DataState<Int>) {

        when (value) {

            is DataState.Error -> {
                // An exception whose message is exactly "ErrorText" is dropped completely, with no
                // failure report and no view state change. A null message does not equal it, so
                // such an error is still reported.
                if (value.exception.message != "ErrorText") {
                    viewModel.newHandleFailure(value.exception, R.string.err_failed_to_send_message)
                    viewModel.updateViewState(ChatViewState.FailedToSendMessage)
                }
            }

            is DataState.Loading -> Unit

            is DataState.Success -> {
                viewModel.updateViewState(ChatViewState.TextMessageSent)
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
