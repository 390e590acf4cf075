/*
 * Turns each state of sending an order message into a ChatViewState on ChatViewModel. Error gives
 * FailedToSendMessage, and ResponseError gives FailedToFetchChats with its error. Success clears
 * initialProductID before announcing OrderMessageSent. Loading and network states change nothing.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.presentation.state.ChatViewState

import kotlinx.coroutines.flow.FlowCollector

internal class OrderMessageStateCollector(private val viewModel: ChatViewModel) :
    FlowCollector<DataState<Int>> {
    override suspend fun emit(state: DataState<Int>) {
        when(state) {
            is DataState.Error -> {
                viewModel.updateViewState(
                    ChatViewState.FailedToSendMessage
                )
            }
            is DataState.Loading -> {
            }
            is DataState.Success -> {
                // Cleared before the state update, so code reacting to OrderMessageSent already
                // sees no initial product id.
                viewModel.initialProductID = null
                viewModel.updateViewState(ChatViewState.OrderMessageSent)
            }
            is DataState.NoInternetException, is DataState.TimeOutException -> Unit
            is DataState.ResponseError -> {
                // The !! throws a NullPointerException if a ResponseError arrives without an
                // error.
                val error = state.error!!
                viewModel.updateViewState(
                    ChatViewState.FailedToFetchChats(error)
                )
            }
        }
    }
}
