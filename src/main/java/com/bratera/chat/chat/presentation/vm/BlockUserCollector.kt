/*
 * Collects the result of one block or unblock request for a user and, on success, applies it to
 * the shared user object, the view model's view state and a LiveData that carries the current
 * chat. The constructor fixes the requested action and the blocked flag from before the request,
 * so each instance serves a single request. Errors go to the view model's failure handler with no
 * message resource, and the other non-success states change nothing.
 */
package com.bratera.chat.chat.presentation.vm

import androidx.lifecycle.MutableLiveData
import com.bratera.chat.base.DataState
import com.bratera.chat.chat.presentation.model.BlockAction
import com.bratera.chat.chat.presentation.state.ChatViewState
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.user.BlockAndUnBlockUserResponse
import com.bratera.chat.user.User
import kotlinx.coroutines.flow.FlowCollector

internal class BlockUserCollector(
    private val viewModel: ChatViewModel,
    private val action: BlockAction,
    private val user: User,
    private val blocked: Boolean,
    private val resultLiveData: MutableLiveData<Chat>
) : FlowCollector<DataState<BlockAndUnBlockUserResponse>> {

    override suspend fun emit(state: DataState<BlockAndUnBlockUserResponse>) {
        when (state) {
            is DataState.Loading -> {}
            is DataState.Error -> viewModel.newHandleFailure(state.exception, null)
            is DataState.NoInternetException, is DataState.TimeOutException -> Unit
            is DataState.ResponseError -> {
            }
            is DataState.Success -> {
                // For ToggleBlocking the new flag is the inverse of the prior one, so blocked true
                // gives false.
                user.isBlockedByCurrentUser = when (action) {
                    BlockAction.BlockIt -> true
                    BlockAction.UnblockIt -> false
                    BlockAction.ToggleBlocking -> !blocked
                }

                viewModel.updateViewState(
                    when (action) {
                        BlockAction.BlockIt -> ChatViewState.UserBlocked
                        BlockAction.UnblockIt -> ChatViewState.UserUnblocked
                        // This matches the flag set above, so toggling from blocked yields
                        // UserUnblocked.
                        BlockAction.ToggleBlocking -> if (blocked) ChatViewState.UserUnblocked else ChatViewState.UserBlocked
                    }
                )
                // Posts only when the view model holds a chat; postValue lets emit run off the
                // main thread.
                viewModel.chat?.let { resultLiveData.postValue(it) }
            }
        }
    }
}
