/*
 * Turns each state of a sticker-message send into a chat view model update. Errors show a failed
 * send, and success shows the sticker-sent state. Loading, no-internet and timeout states are
 * ignored.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.presentation.state.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

class SendStickerMessageCollector constructor(
    private val viewModel: ChatViewModel,
) : FlowCollector<DataState<Int>> {

    override suspend fun emit(value: DataState<Int>) {

        when (value) {

            is DataState.Error -> {
                viewModel.updateViewState(ChatViewState.FailedToSendMessage)
            }

            is DataState.Loading -> Unit

            is DataState.Success -> {

                // Unlike the product and review collectors, success leaves initialProductID
                // untouched.
                viewModel.updateViewState(ChatViewState.StickerMessageSent)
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
