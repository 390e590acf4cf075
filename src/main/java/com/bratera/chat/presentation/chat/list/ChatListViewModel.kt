/*
 * Drives a paged chat list screen. An observed data source feeds chatsLiveData and the
 * unseen-message total. Separate paged requests fetch chats fifty at a time and report progress
 * through view states. The offset, in-progress flag, generation and end flag are shared between
 * updateChats, reloadChats and the result handler, and a reload bumps the generation so results of
 * older requests are ignored. Deletion and the current user id are one-off use case calls with
 * their own callbacks.
 */
package com.bratera.chat.presentation.chat.list

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.chat.R
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.domain.usecase.chat.DeleteChatsUseCase
import com.bratera.chat.domain.usecase.chat.GetChatsDataSourceUseCase
import com.bratera.chat.domain.usecase.chat.GetChatsUseCase
import com.bratera.chat.domain.usecase.user.GetCurrentUserIdUseCase
import com.bratera.chat.presentation.chat.list.adapter.ChatListItem
import com.bratera.chat.presentation.common.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChatListViewModel constructor(
    application: Application,
    internal val getChatsDataSourceUseCase: GetChatsDataSourceUseCase,
    private val getChatsUseCase: GetChatsUseCase,
    private val deleteChatsUseCase: DeleteChatsUseCase,
    private val getCurrentUserIdUseCase: GetCurrentUserIdUseCase
) : BaseViewModel<ChatListViewState>(application) {

    private var getChatsOffset = 0
    private var getChatsRequestInProgress = false
    /**
     * Incremented by each reload; a request captures it at start, and its result is handled only
     * if it still matches.
     */
    private var getChatsRequestGeneration = 0
    private var fetchedAllChats = false
    private var totalUnseenMessageCount = 0
    internal val chatsLiveData = MutableLiveData<List<ChatListItem>>()
    private val totalUnseenMessageCountLiveData = MutableLiveData<Int>()

    init {
        getChats()
        updateChats()
    }

    internal fun createChatListItems(chats: List<Chat>): List<ChatListItem> {
        return chats.map { chat ->
            when (chat) {
                is Chat.Private -> ChatListItem.Private(chat)
                is Chat.Group -> ChatListItem.Group(chat)
                is Chat.Unknown -> ChatListItem.Unknown(chat)
            }
        }
    }

    private fun getChats() {
        viewModelScope.launch {
            getChatsDataSourceUseCase.observe(Unit)
                .collect { chats ->
                    chatsLiveData.postValue(createChatListItems(chats))
                    // Runs for every emission from the data source, apart from the paged requests.
                    updateUnseenMessageCount(chats)
                }
        }
    }

    private fun handleUpdateChatsResult(result: Either<Failure, Int>) {
        result.either({ failure ->
            handleFailure(failure, R.string.err_failed_to_update_chats)
            updateViewState(ChatListViewState.FAILED_TO_UPDATE_CHATS)
        }) { totalSize ->
            getChatsOffset += totalSize
            // A page shorter than the requested size marks the end: 30 returned of 50 sets
            // fetchedAllChats, so later updateChats calls do nothing until reloadChats.
            fetchedAllChats = totalSize < GET_CHATS_DEFAULT_SIZE
            updateViewState(ChatListViewState.CHATS_LOADED)
        }
        // Cleared on failure too, so the next updateChats call can retry the same offset.
        getChatsRequestInProgress = false
    }

    fun reloadChats() {
        getChatsRequestGeneration++
        getChatsOffset = 0
        fetchedAllChats = false
        // Cleared here so the new request starts even if an older one is still running; the
        // generation check drops that older result when it arrives.
        getChatsRequestInProgress = false
        updateChats()
    }

    fun updateChats() {
        // Skips the call while a page is loading or after the last page, so repeated calls don't
        // request the same offset twice.
        if (!fetchedAllChats && !getChatsRequestInProgress) {
            updateViewState(ChatListViewState.UPDATING_CHATS)
            getChatsRequestInProgress = true
            val generation = getChatsRequestGeneration
            getChatsUseCase.execute(
                viewModelScope,
                { result -> if (generation == getChatsRequestGeneration) handleUpdateChatsResult(result) },
                GetChatsUseCase.Params(getChatsOffset, GET_CHATS_DEFAULT_SIZE)
            )
        }
    }

    internal fun updateUnseenMessageCount(chats: List<Chat>) {
        val totalUnseenMessages = chats.sumOf { it.unseenMessageCount }
        // Posts only on change: chats with 2 and 3 unseen give 5, and a later emission that still
        // sums to 5 posts nothing.
        if (totalUnseenMessages != totalUnseenMessageCount) {
            totalUnseenMessageCount = totalUnseenMessages
            totalUnseenMessageCountLiveData.postValue(totalUnseenMessages)
        }
    }

    fun getChatsLiveData(): LiveData<List<ChatListItem>> = chatsLiveData

    fun getUnseenMessageCountLiveData(): LiveData<Int> = totalUnseenMessageCountLiveData

    fun getCurrentUserId(): LiveData<Int> {
        // A new LiveData per call; on failure nothing is posted, so observers never receive a
        // value.
        val data = MutableLiveData<Int>()
        getCurrentUserIdUseCase.execute(viewModelScope, {
                it.either({}, {
                    data.postValue(it)
                })
            },
            Unit
        )
        return data
    }

    fun deleteChats(chatIds: List<Int>) {
        val params = DeleteChatsUseCase.Params(chatIds)
        deleteChatsUseCase.execute(viewModelScope, {
            it.either(
                { failure ->
                    handleFailure(failure, R.string.err_failed_to_delete_chats)
                    updateViewState(ChatListViewState.FAILED_TO_DELETE_CHATS)
                },
                {
                    updateViewState(ChatListViewState.CHATS_DELETED)
                }
            )
        }, params)
    }

    private companion object {
        private const val GET_CHATS_DEFAULT_SIZE = 50
    }

}
