/*
 * Keeps a local chat cache in step with the server and exposes chat lists, single chats and chat
 * state changes as flows. Paged loading runs through getResults and requestMore, which share
 * lastRequestedOffset, isRequestInProgress and the replaying requestResults stream.
 * requestAndSaveChat fetches one page, then the user details of its contacts, and saves the merged
 * rows. Single-chat calls look in the database or the data layer first, fall back to ChatService,
 * pass the response through useResponseAndHandleError, and save it with newSaveChatInDb.
 * getResults restarts a listing from offset 0, while requestMore continues from wherever the
 * offset stands.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseRepository
import com.bratera.chat.base.DataState
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.Failure
import com.bratera.chat.chat.data.endpoint.DataLayerService
import com.bratera.chat.chat.domain.DataAccessLayerRepository
import com.bratera.chat.chat_list.data.model.ChatDataResponseModel
import com.bratera.chat.chat_list.data.model.ChatResponseModel
import com.bratera.chat.chat_list.data.model.DeleteChatsRequest
import com.bratera.chat.chat_list.data.model.GetChatListDataBody
import com.bratera.chat.chat_list.data.model.GetUsersActivityRequestBody
import com.bratera.chat.chat_list.data.model.SearchFilterType
import com.bratera.chat.chat_list.data.model.UnseenMessagesCountResponseModel
import com.bratera.chat.chat_list.data.model.User
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.chat_list.domain.ChatListRepository
import com.bratera.chat.chat_list.domain.ChatMapper
import com.bratera.chat.chat_list.domain.model.UnseenMessageCountDomainModel
import com.bratera.chat.config.ConfigRepository
import com.bratera.chat.data.db.dao.ChatDao
import com.bratera.chat.data.db.dao.MessageDao
import com.bratera.chat.data.db.dao.UserDao
import com.bratera.chat.data.db.model.ChatDbModel
import com.bratera.chat.network.Error
import com.bratera.chat.network.HttpError
import com.bratera.chat.network.Messages
import com.bratera.chat.network.WebService
import com.bratera.chat.domain.common.Either
import com.google.gson.Gson
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.Response

class ChatListRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService,
    internal val chatDao: ChatDao,
    internal val chatMapper: ChatMapper,
    private val configRepository: ConfigRepository,
    private val userDao: UserDao,
    private val dataAccessLayerRepository: DataAccessLayerRepository,
    private val messageDao: MessageDao,
    private val unseenMessageCountFetcher: UnseenMessageCountFetcher
) : ChatListRepository, BaseRepository(userSessionProvider) {

    internal val dalService: DataLayerService = webService.buildService(DataLayerService::class.java)

    internal val chatService = webService.buildService(ChatService::class.java)

    /**
     * Holds the paging states with a replay of one, so a collector that subscribes after a page
     * was requested still gets the latest Loading, Success or ResponseError.
     */
    internal val requestResults = MutableSharedFlow<DataState<Any>>(1)
    /**
     * Set while requestAndSaveChat runs, so that requestMore returns at once instead of asking for
     * the same offset twice.
     */
    internal var isRequestInProgress = false
    /**
     * Offset of the next page to ask for. It grows by the page size after each successful page and
     * shrinks by the number of chats deleted.
     */
    internal var lastRequestedOffset = 0
    internal val latestChatsMutex: Mutex = Mutex()

    companion object {

        // Page size. Each successful page moves the offset by this much, e.g. 0 to 30 to 60.
        @Deprecated("will be delete soon")
        private const val GET_CHATS_DEFAULT_SIZE = 30

        @Deprecated("will be delete soon")
        private const val DIRECTION = "desc"

        @Deprecated("will be delete soon")
        private const val CHAT_TYPE = "CHANNEL"

        @Deprecated("will be delete soon")
        private const val UPDATED_FROM = ""
    }

    /**
     * Clears all three cached tables, so a fresh listing holds no chats, users or messages from an
     * earlier one.
     */
    private suspend fun deleteRoomDb() {
        chatDao.deleteAllChats()
        userDao.deleteAllUsers()
        messageDao.deleteAllMessages()
    }

    /**
     * Database failures do not reach collectors: they get the mapping of an empty list, and the
     * flow then completes.
     */
    override fun getChatsDataSource(): Flow<List<Chat>> =
        chatDao.getChats()
            .map { chatDbModelList -> chatMapper.getChatsDbToDomain(chatDbModelList) }
            .catch { emit(chatMapper.getChatsDbToDomain(emptyList())) }

    override fun newGetChat(
        chatId: Long
    ): Flow<DataState<Chat>> = flow {
        emit(DataState.Loading)
        // Uses the cached chat when there is one. Otherwise it fetches the chat and caches it
        // together with its contact's user. Any exception, including a missing response body,
        // becomes DataState.Error.
        try {
            var dbChat = chatDao.getChat(chatId)
            if (dbChat != null) {
                val chat = chatMapper.getChatDbToDomain(dbChat)
                emit(DataState.Success(chat))
            } else {
                val token = getUserSession().accessToken
                val response = chatService.getChat(
                    token = token,
                    chatId = chatId
                )
                useResponseAndHandleError(response) {
                    // Only the single contact id is requested. A chat without a contact passes an
                    // empty list.
                    val users = dataAccessLayerRepository.getUsersByIds(listOfNotNull(response.body()!!.data?.contact?.id))
                    dbChat = newSaveChatInDb(
                        chatListModel = response.body()!!,
                        users = users.mapNotNull { it.user }
                    )
                    emit(DataState.Success(chatMapper.getChatDbToDomain(dbChat!!)))
                }
            }
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

    /**
     * Sent with an X-HTTP-Method-Override of DELETE. Local rows are removed only when the server
     * reports success, and the next page's offset moves back by as many; the emitted value is that
     * success flag.
     */
    override fun newDeleteChat(chatIds: List<Long>): Flow<DataState<Boolean>> = flow {
        try {
            val token = getUserSession().accessToken
            val deleteChatsRequest = DeleteChatsRequest(chatIds)
            val response = chatService.deleteChats(
                token = token,
                method = "DELETE",
                body = deleteChatsRequest
            )
            useResponseAndHandleError(response) {
                if (response.isSuccessful) {
                    chatDao.deleteChats(chatIds)
                    // the server's list no longer holds them: the next page starts that many rows earlier
                    lastRequestedOffset -= chatIds.size
                }
                emit(DataState.Success(response.isSuccessful))
            }
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

    /**
     * Starts a fresh listing. It resets the offset to 0 and wipes the cached chats, users and
     * messages before loading the first page, after which the offset is that of the second. It
     * returns the shared result stream, so every call hands back the same flow, with consecutive
     * equal states dropped.
     */
    override suspend fun getResults(filterType: SearchFilterType): Flow<DataState<Any>> {
        lastRequestedOffset = 0
        deleteRoomDb()
        requestResults.emit(DataState.Loading)
        // The offset moves on only if the first page held chats and was fetched, so a failed or
        // empty first load is retried from 0.
        if (requestAndSaveChat(filterType)) lastRequestedOffset += GET_CHATS_DEFAULT_SIZE
        return requestResults
            .distinctUntilChanged()
    }

    /**
     * If a page load is already running, the call does nothing at all. Otherwise a successful page
     * moves the offset on, e.g. from 30 to 60.
     */
    override suspend fun requestMore(filterType: SearchFilterType) {
        if (isRequestInProgress) return
        val isConfigParamsRequestSuccessful = requestAndSaveChat(filterType)
        if (isConfigParamsRequestSuccessful)
            lastRequestedOffset += GET_CHATS_DEFAULT_SIZE
    }

    override fun createNewPrivateChat(userId: Long): Flow<DataState<Chat>> = flow {
        try {
            // The data layer is asked first. Its answer is used only when its status is "success"
            // and it carries a chat id. In any other case the private chat is requested from
            // ChatService with the user id.
            val privateChatResponse = dataAccessLayerRepository.getChatByPrivateId(userId)
            val chatInfo = privateChatResponse.data.data
            if (privateChatResponse.status == "success" && chatInfo?.id != null) {
                val users =
                    dataAccessLayerRepository.getUsersByIds(listOfNotNull(chatInfo.contact?.id))
                val chatDbModel = newSaveChatInDb(
                    chatListModel = privateChatResponse.data,
                    users = users.mapNotNull { it.user }
                )
                emit(DataState.Success(chatMapper.getChatDbToDomain(chatDbModel)))
            } else {
                val token = getUserSession().accessToken
                val response = chatService.getPrivateChat(
                    token = token,
                    body = GetPrivateChatRequest(userId)
                )
                useResponseAndHandleError(response) {
                    val users = dataAccessLayerRepository.getUsersByIds(listOfNotNull(response.body()!!.data?.contact?.id))
                    val chatDbModel = newSaveChatInDb(
                        chatListModel = response.body()!!,
                        users = users.mapNotNull { it.user }
                    )
                    emit(DataState.Success(chatMapper.getChatDbToDomain(chatDbModel)))
                }
            }
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

    /**
     * Changes only the cached state; no request is sent. A database exception is emitted as
     * DataState.Error.
     */
    override fun markChatsAsRead(chatIds: List<Long>): Flow<DataState<Unit>> = flow {
        try {
            chatDao.updateChatsState(chatIds, ChatStateContract.READ)
            emit(
                DataState.Success(Unit)
            )
        } catch (e: Exception) {
            emit(
                DataState.Error(e)
            )
        }
    }

    /**
     * Local-only counterpart of markChatsAsRead, writing the UNREAD state.
     */
    override fun markChatsAsUnread(chatIds: List<Long>): Flow<DataState<Unit>> = flow {
        try {
            chatDao.updateChatsState(chatIds, ChatStateContract.UNREAD)
            emit(
                DataState.Success(Unit)
            )
        } catch (e: Exception) {
            emit(
                DataState.Error(e)
            )
        }
    }

    /**
     * Always returns Right. An exception from the dao is not caught and reaches the caller.
     */
    override suspend fun clearUnseenMessageCount(chatId: Long): Either<Failure, Unit> =
        chatDao.clearUnseenMessageCount(chatId).let { Either.Right(Unit) }

    /**
     * The access token is read once, when this is called. Each response from the fetcher is then
     * mapped to the domain model as it arrives.
     */
    override suspend fun getUnseenMessageCount(): Flow<DomainData<UnseenMessageCountDomainModel>> {
        val accessToken = getUserSession().accessToken
        val unreadMessagesCount: Flow<ApiResponse<UnseenMessagesCountResponseModel>> =
            unseenMessageCountFetcher.getUnreadMessagesCount(accessToken)
        return unreadMessagesCount.map { response -> response.unseenMessageCountMap() }
    }

    /**
     * The server's map is returned as it is. A failed call, network or parsing, becomes
     * DataState.Error rather than throwing.
     */
    override suspend fun getUsersActivity(userActivityModel: GetUsersActivityRequestBody): DataState<Map<String, String>> {
        val accessToken = getUserSession().accessToken
        return try {
            val response = chatService.getUsersActivity(
                accessToken,
                userActivityModel
            )
            DataState.Success(response)
        } catch (e: Exception) {
            DataState.Error(e)
        }
    }

    /**
     * Builds one "user" entity request from the page's contact ids. Null entries and chats without
     * a contact id are skipped, and repeated ids are kept.
     */
    private fun sendDataDetailBodyRequest(data: List<ChatDataResponseModel?>): GetChatListDataBody =
        GetChatListDataBody().apply {
            add(GetChatListDataBody.GetChatDataBody().apply {
                entityType = "user"
                data.forEach {
                    if (it?.contact?.id != null) entityIds.add(it!!.contact!!.id!!)
                }
            })
        }

    private suspend fun requestAndSaveChat(filterType: SearchFilterType): Boolean {
        var isSuccessful = false
        // NONE sends no state filter; any other value sends its enum name.
        val filterTypeValue =
            if (filterType == SearchFilterType.NONE) null else filterType.name
        // Only the flag write and the database save are done under the lock.
        latestChatsMutex.withLock {
            isRequestInProgress = true
        }
        try {
        withContext(Dispatchers.IO) {
            val response = dalService.getLatestChat(
                token = getUserSession().accessToken,
                line = 2,
                limit = GET_CHATS_DEFAULT_SIZE,
                state = filterTypeValue,
                sort = DIRECTION,
                updateFrom = UPDATED_FROM,
                offset = lastRequestedOffset,
                type = CHAT_TYPE
            )
            // An empty data list ends paging: it emits a fixed end-of-list message and returns
            // false, so the offset stays put. A null list takes the success path with no user ids.
            if (response.isSuccessful && response.code() in 200..299) {

                val chats = response.body()?.data
                if (chats?.isEmpty() == true) {
                    requestResults.emit(DataState.ResponseError(HttpError(Error("error", listOf(
                        Messages("انتهای کانالــهــا")
                    )))))
                } else {
                    isSuccessful = true
                    // Success is emitted before the user details are fetched, so observers can
                    // show the page while the cache is still being filled.
                    requestResults.emit(DataState.Success(response.body()!!))
                    val userResponse =
                        dalService.getUserDataDetail(sendDataDetailBodyRequest(chats ?: listOf()))
                    requestResults.emit(DataState.Success(response.body()!!))
                    if (userResponse.isSuccessful && userResponse.code() in 200..299) {
                        // The page's chats and the returned users are merged into database rows
                        // and saved under the lock.
                        latestChatsMutex.withLock {
                            val chatDbModels = chatMapper.generateGetChatInput(
                                response.body()!!.data,
                                userResponse.body()!!.data
                            )
                            chatDao.saveChats(chatDbModels)
                        }
                    } else {
                        requestResults.emit((DataState.ResponseError(null)))
                    }
                }
            } else {
                requestResults.emit((DataState.ResponseError(null)))
            }
        }
        } finally {
            isRequestInProgress = false
        }
        return isSuccessful
    }

    internal suspend fun <T> useResponseAndHandleError(
        response: Response<T>,
        action: suspend (response: Response<T>) -> Unit
    ) {
        // For a 4xx code, the error body is parsed and the action is skipped. A fixed message is
        // emitted only when parsing throws, for example when the body is null. Every other code
        // runs the action.
        when (response.code()) {
            in 400..499 -> {
                try {
                    val httpError = Gson().fromJson(
                        response.errorBody()?.bytes()!!.toString(Charsets.UTF_8),
                        HttpError::class.java
                    )
                } catch (e: Exception) {
                    this@ChatListRepositoryImpl.requestResults.emit(
                        DataState.ResponseError(
                            HttpError(
                                Error(
                                    "error",
                                    listOf(
                                        Messages("پیام ها نیومد. لطفا صفحه رو به طرف پایین بکش")
                                    )
                                )
                            )
                        )
                    )
                }
                return
            }
            else -> action(response)
        }
    }

    /**
     * Receiver-style form of the same helper, with its own JVM name so the two signatures do not
     * clash.
     */
    @JvmName("useResponseAndHandleErrorOf")
    internal suspend fun <T> Response<T>.useResponseAndHandleError(
        successCallBack: suspend (response: Response<T>) -> Unit
    ) = useResponseAndHandleError(this, successCallBack)

    internal suspend fun newSaveChatInDb(
        chatListModel: ChatResponseModel,
        users: List<User>
    ): ChatDbModel {
        // Saves the mapped rows, then reads back the first chat so that the caller gets the stored
        // row. This throws if the mapped input holds no chats or if that row cannot be found.
        val chatDbModelInput = chatMapper.getNewSaveChatsInput(chatListModel.data, users)
        chatDao.saveChats(chatDbModelInput)
        return chatDao.getChat(chatDbModelInput.chats[0].id)!!
    }
}
