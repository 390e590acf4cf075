/*
 * Turns the stored chats into list rows and drives their refresh from the server. The state flow
 * maps every emission of the data-source use case into rows, so the rows change only when that
 * source re-emits. updateChatList and accept ask GetChatListUseCase for the first and later pages
 * under the current filterType. updateChatList records each first page's size in lastPageSize,
 * which accept reads to decide whether another page exists. Loading, deleting and marking outcomes
 * go out through the inherited view state, the config fetch through uiState, and the unseen count,
 * force-update version and user id through LiveData.
 */
package com.bratera.chat.chat_list.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.chat.base.BaseViewModel
import com.bratera.chat.base.DataState
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.UserLastActivityStatus
import com.bratera.chat.chat.domain.usecase.NewDeleteChatsUseCase
import com.bratera.chat.chat_list.data.model.GetUsersActivityRequestBody
import com.bratera.chat.chat_list.data.model.LatestChatResponseModel
import com.bratera.chat.chat_list.data.model.SearchFilterType
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.chat_list.domain.ChatListRepository
import com.bratera.chat.chat_list.domain.usecase.GetChatListUseCase
import com.bratera.chat.chat_list.domain.usecase.GetChatsDataSourceUseCase
import com.bratera.chat.chat_list.presentation.action.ChatListUiAction
import com.bratera.chat.chat_list.presentation.adapter.ChatListItem
import com.bratera.chat.chat_list.presentation.state.ChatListDataState
import com.bratera.chat.chat_list.presentation.state.ChatListUIState
import com.bratera.chat.chat_list.presentation.state.ChatListViewState
import com.bratera.chat.config.ConfigRepository
import com.bratera.chat.user.GetCurrentUserIdUseCase
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The chat list: the stored chats as rows (state), paging from the server as the list scrolls,
 * the filter, deleting and marking chats, the unseen count and the feature flags of the config.
 */
class ChatListViewModel(
    private val getChatListUseCase: GetChatListUseCase,
    getChatsDataSourceUseCase: GetChatsDataSourceUseCase,
    private val newDeleteChatsUseCase: NewDeleteChatsUseCase,
    private val chatListRepository: ChatListRepository,
    private val configRepository: ConfigRepository,
    private val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
) : BaseViewModel<ChatListViewState>() {

    /**
     * The stored chats, private and channel ones as their rows, re-emitted whenever the table
     * changes.
     */
    val state: StateFlow<ChatListDataState> = getChatsDataSourceUseCase(Unit)
        .map { chats -> ChatListDataState(createChatListItems(chats)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ChatListDataState(emptyList()))

    /**
     * Starts Idle. Only fetchAndUpdateConfig writes it: the config on success, or Failed on a
     * failure or a thrown error.
     */
    private val _uiState = MutableStateFlow<ChatListUIState>(ChatListUIState.Idle)
    val uiState: StateFlow<ChatListUIState> get() = _uiState

    val unseenMessageCountLiveData = MutableLiveData<Int>()
    val forceUpdateFeatureFlagLiveData = MutableLiveData<String?>()

    private val _currentUserId = MutableLiveData<Long>()
    val currentUserId: LiveData<Long> get() = _currentUserId

    /**
     * Every page request reads it. Only updateFilter sets it, and updateFilter also reloads from
     * the first page.
     */
    var filterType: SearchFilterType = SearchFilterType.NONE
        private set

    val isAppliedFilter: Boolean get() = filterType != SearchFilterType.NONE

    /** The size of the last page the server returned (0 before the first). */
    private var lastPageSize = 0

    /**
     * Asks for the next page when the list is scrolled to within a few rows of its end and the last page the server
     * returned was whole (a short page was the last one: the next would come back empty).
     */
    val accept: (ChatListUiAction.Scroll) -> Unit = { action ->
        if (lastPageSize == PAGE_SIZE &&
            action.visibleItemCount + action.lastVisibleItemPosition + VISIBLE_THRESHOLD >= action.totalItemCount) {
            // Example: after a whole page of 30, with 30 rows, 10 visible and the last visible at
            // 16, the sum is 10 + 16 + 5 = 31 ≥ 30, so the next page is asked for. Only
            // updateChatList sets lastPageSize, so pages fetched here leave it unchanged.
            viewModelScope.launch { getChatListUseCase.requestOnScroll(filterType) }
        }
    }

    init {
        // The user id is fetched once, at construction. A failure is ignored and leaves
        // currentUserId without a value.
        getCurrentUserIdUseCase.execute(viewModelScope, { result ->
            result.either({}, { _currentUserId.value = it })
        }, Unit)
    }

    /**
     * Maps each domain chat to the row of its own kind, one for one and in the same order. An
     * empty list gives no rows.
     */
    internal fun createChatListItems(chats: List<Chat>): List<ChatListItem> = chats.map {
        when (it) {
            is Chat.Private -> ChatListItem.Private(it)
            is Chat.Channel -> ChatListItem.Channel(it)
            is Chat.Group -> ChatListItem.Group(it)
            is Chat.Unknown -> ChatListItem.Unknown(it)
        }
    }

    /**
     * Reloads the list from its first page; the stored chats are replaced as the page arrives.
     */
    fun updateChatList(shouldShowError: Boolean) {
        viewModelScope.launch {
            // UpdatingChats is set before the request so the screen can show progress; each later
            // result replaces it.
            updateViewState(ChatListViewState.UpdatingChats)
            try {
                // launchIn collects the flow in its own job, so this coroutine goes on to the
                // unseen count without waiting for the page. The try covers only errors thrown
                // while getResults builds the flow; catch covers errors during collection.
                getChatListUseCase.getResults(filterType).onEach { result ->
                    when (result) {
                        is DataState.Success -> {
                            (result.data as? LatestChatResponseModel)?.data?.let { lastPageSize = it.size }
                            // lastPageSize changes only when the result is a
                            // LatestChatResponseModel with non-null data, and it is updated before
                            // ChatsLoaded, so it is current when the screen reacts.
                            updateViewState(ChatListViewState.ChatsLoaded)
                        }
                        is DataState.ResponseError -> updateViewState(
                            ChatListViewState.FailedToFetchChatList(result.error, shouldShowError)
                        )
                        is DataState.Error -> updateViewState(
                            ChatListViewState.FailedToUpdateChats(result.exception, shouldShowError)
                        )
                        else -> Unit
                    }
                }.catch { e ->
                    updateViewState(ChatListViewState.FailedToUpdateChats(Exception(e), shouldShowError))
                }.launchIn(viewModelScope)
            } catch (e: Exception) {
                // shouldShowError goes into every failure state so the screen can decide whether
                // to show it; success ignores it.
                updateViewState(ChatListViewState.FailedToUpdateChats(e, shouldShowError))
            }
            // Runs once per reload, whatever the page's outcome.
            getUnseenMessageCount()
        }
    }

    private suspend fun getUnseenMessageCount() {
        // Each Success posts its count. Failures and thrown errors are dropped, so the LiveData
        // keeps its last count.
        chatListRepository.getUnseenMessageCount().onEach {
            if (it is DomainData.Success) unseenMessageCountLiveData.postValue(it.data.count)
        }.catch { }.launchIn(viewModelScope)
    }

    fun updateFilter(filter: SearchFilterType) {
        // The filter is stored before the reload, so the reload and later scroll requests both use
        // it.
        filterType = filter
        updateChatList(true)
    }

    fun newDeleteChats(chatIds: List<Long>) {
        // A Success carrying false counts as a failed delete, like Error or a thrown error. Other
        // states are ignored.
        newDeleteChatsUseCase(NewDeleteChatsUseCase.Params(chatIds)).onEach {
            when (it) {
                is DataState.Success -> updateViewState(
                    if (it.data) ChatListViewState.ChatsDeleted else ChatListViewState.FailedToDeleteChats
                )
                is DataState.Error -> updateViewState(ChatListViewState.FailedToDeleteChats)
                else -> Unit
            }
        }.catch { updateViewState(ChatListViewState.FailedToDeleteChats) }.launchIn(viewModelScope)
    }

    fun markChatsAsRead(chatIds: List<Long>) {
        chatListRepository.markChatsAsRead(chatIds).onEach {
            // Success reports ChatsDeleted, the same state a delete gives, so the screen handles
            // both alike. Failures are silent.
            if (it is DataState.Success) updateViewState(ChatListViewState.ChatsDeleted)
        }.catch { }.launchIn(viewModelScope)
    }

    fun markChatsAsUnread(chatIds: List<Long>) {
        chatListRepository.markChatsAsUnread(chatIds).onEach {
            if (it is DataState.Success) updateViewState(ChatListViewState.ChatsDeleted)
        }.catch { }.launchIn(viewModelScope)
    }

    fun fetchAndUpdateConfig() {
        configRepository.fetchAndUpdateConfig().onEach {
            // Maps DomainData's Success to the fetched config and Failure to Failed.
            _uiState.value = when (it) {
                is DomainData.Success -> ChatListUIState.ConfigFetchSucceed(it.data)
                is DomainData.Failure -> ChatListUIState.Failed
            }
        }.catch { _uiState.value = ChatListUIState.Failed }.launchIn(viewModelScope)
    }

    /**
     * Publishes the config's force-update version for the force-update banner.
     */
    fun forceUpdateFeatureFlag() {
        // postValue hands the value to the main thread, so this can be called from any thread. A
        // null version is posted as it is.
        forceUpdateFeatureFlagLiveData.postValue(configRepository.getConfig().forceUpdate)
    }

    fun forceMessageFeatureFlag(): String = configRepository.getConfig().forceUpdateMessage

    fun unseenMessageCountFeatureFlag(): Boolean = configRepository.getConfig().unseenMessageCountChat

    fun pusherFeatureFlag(): Boolean = configRepository.getConfig().pusher

    fun shouldSendErrorsFeatureFlag(): Boolean = configRepository.getConfig().shouldSendLiveChatErrors

    /**
     * The online features hang on the config: the unseen count is read when the list shows it.
     */
    fun onlineFeatures() {
        // The count is requested only when the config's flag is on; otherwise nothing is fetched.
        if (unseenMessageCountFeatureFlag()) viewModelScope.launch { getUnseenMessageCount() }
    }

    fun getUsersLastActivity(usersId: List<Long>): Flow<Map<String, String>> = flow {
        // With the lastActivity flag off, the flow completes without emitting. A failed request
        // also emits nothing, so collectors see at most one map.
        if (!configRepository.getConfig().lastActivity) return@flow
        when (val result = getChatListUseCase.getUsersLastActivityList(GetUsersActivityRequestBody(usersId))) {
            is DataState.Success -> emit(result.data)
            else -> Unit
        }
    }

    /**
     * The current time as (seconds, seconds) for comparing last activities against.
     */
    fun userOnlineLiveData(): LiveData<Pair<Long, Long>> {
        // Both halves are the same epoch-second value, taken once. The LiveData never changes
        // after it is created.
        val now = System.currentTimeMillis() / 1000
        return MutableLiveData(now to now)
    }

    /**
     * Online within the config's userOnline time, recently online within userOnlineRecently,
     * else offline.
     */
    fun getUserStatus(lastActivity: Date?, epochSecondsNowHour: Long, epochSecondsNow: Long): UserLastActivityStatus {
        // A chat with no known last activity is always Offline.
        val last = lastActivity ?: return UserLastActivityStatus.Offline
        val config = configRepository.getConfig()
        // Example: now = 1,000 s and last activity at 940,000 ms give 1,000,000 − 940,000 = 60,000
        // ms. With userOnline 120,000 that is Online; with userOnline 30,000 and
        // userOnlineRecently 300,000 it is RecentlyOnline.
        val passedMillis = epochSecondsNow * 1000 - last.time
        return when {
            // The shorter window is checked first and the first match wins, so userOnline must not
            // exceed userOnlineRecently for RecentlyOnline to be reachable.
            passedMillis <= config.userOnline -> UserLastActivityStatus.Online
            passedMillis <= config.userOnlineRecently -> UserLastActivityStatus.RecentlyOnline
            else -> UserLastActivityStatus.Offline
        }
    }

    private companion object {
        /**
         * Rows of slack added to the scroll sum in accept.
         */
        const val VISIBLE_THRESHOLD = 5
        // the chats the repository asks for a page (its GET_CHATS_DEFAULT_SIZE)
        const val PAGE_SIZE = 30
    }
}
