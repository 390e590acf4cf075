/*
 * Applies the outcome of deleting the given message ids. Errors are reported with the
 * delete-message text. On success the in-memory list is trimmed only when the view model runs
 * without a database.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.R
import com.bratera.chat.base.DataState
import com.bratera.chat.chat.domain.model.ChatDataFlowStrategy
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteMessageCollector(
    private val viewModel: ChatViewModel,
    private val messageIds: List<Long>
) : FlowCollector<DataState<Boolean>> {
    override suspend fun emit(state: DataState<Boolean>) {
        when (state) {
            is DataState.Error -> viewModel.newHandleFailure(
                state.exception,
                R.string.err_failed_to_delete_message,
            )
            is DataState.Loading -> {
            }
            is DataState.NoInternetException, is DataState.TimeOutException -> Unit
            is DataState.ResponseError -> {}
            is DataState.Success -> {
                // The WithDataBase branch takes no action in this collector; only WithoutDB
                // updates the list.
                when (viewModel.dataFlowStrategy) {
                    ChatDataFlowStrategy.WithoutDB -> {
                        // Uses the ids captured at construction, so each collector belongs to a
                        // single delete request.
                        viewModel.updateMessageListWhenDeletedSome(messageIds)
                    }
                    ChatDataFlowStrategy.WithDataBase -> {
                    }
                }
            }
        }
    }
}
