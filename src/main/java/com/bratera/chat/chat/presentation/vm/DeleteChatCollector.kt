/*
 * Turns a chat deletion flow into view model updates. Success sets the ChatDeleted view state, and
 * an Error goes to the failure handler with the delete-chat text. Loading, network, timeout and
 * response-error states change nothing.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.R
import com.bratera.chat.base.DataState
import com.bratera.chat.chat.presentation.state.ChatViewState
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteChatCollector(
    private val viewModel: ChatViewModel
) : FlowCollector<DataState<Boolean>> {
    override suspend fun emit(state: DataState<Boolean>) {
        when (state) {
            is DataState.Error -> viewModel.newHandleFailure(
                state.exception,
                R.string.err_failed_to_delete_chat,
            )
            is DataState.Loading -> {
            }
            is DataState.NoInternetException, is DataState.TimeOutException -> Unit
            is DataState.ResponseError -> {}
            is DataState.Success -> {
                // Observers of the view state react to ChatDeleted; this collector changes no chat
                // data.
                viewModel.updateViewState(ChatViewState.ChatDeleted)
            }
        }
    }
}
