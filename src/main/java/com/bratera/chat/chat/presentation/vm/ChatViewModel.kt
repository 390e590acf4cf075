/*
 * Keeps one chat screen's state and answers the screen's calls. Loading and paging hand their
 * results to collector objects, which receive this view model and update its internal fields.
 * Those fields include chat, the paging ids and flags, and messageList. Most actions need chat,
 * and those that need it return at once while it is null. Sends asked for before the chat is known
 * are queued through whenChatLoaded in postPone. Both message strategies share
 * getMessagesRequestInProgress, so only one page request runs at a time.
 */
package com.bratera.chat.chat.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.chat.Client
import com.bratera.chat.base.BaseViewModel
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.UserLastActivityStatus
import com.bratera.chat.chat.data.model.response.MessageListOrder
import com.bratera.chat.chat.domain.MessageRepository
import com.bratera.chat.chat.domain.model.ChatDataFlowStrategy
import com.bratera.chat.chat.domain.model.CustomerStatus
import com.bratera.chat.chat.domain.model.Direction
import com.bratera.chat.chat.domain.model.FileData
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.chat.domain.model.MessageStatus
import com.bratera.chat.chat.domain.model.RepliedMessage
import com.bratera.chat.chat.domain.usecase.ClearUnseenMessageCountUseCase
import com.bratera.chat.chat.domain.usecase.DeleteFailedMessageUseCase
import com.bratera.chat.chat.domain.usecase.GetChatUseCase
import com.bratera.chat.chat.domain.usecase.GetMessagesDataSourceUseCase
import com.bratera.chat.chat.domain.usecase.LastActivityUseCase
import com.bratera.chat.chat.domain.usecase.NewDeleteChatsUseCase
import com.bratera.chat.chat.domain.usecase.NewDeleteMessagesUseCase
import com.bratera.chat.chat.domain.usecase.NewGetMessageUseCase
import com.bratera.chat.chat.domain.usecase.SendMessageUseCase
import com.bratera.chat.chat.presentation.model.BlockAction
import com.bratera.chat.chat.presentation.model.ChatViewModelInitialData
import com.bratera.chat.chat.presentation.state.ChatViewState
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.chat_list.domain.ChatType
import com.bratera.chat.config.ConfigRepository
import com.bratera.chat.config.PhishingComponentMode
import com.bratera.chat.sticker.data.model.Sticker
import com.bratera.chat.user.BlockOrUnblockUserUseCase
import com.bratera.chat.user.ConfirmUserRequestModel
import com.bratera.chat.user.GetCurrentUserIdUseCase
import com.bratera.chat.user.GetCustomerStatusUseCase
import com.bratera.chat.user.User
import com.bratera.chat.user.UserRepository
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * One conversation: the chat (read or created from the initial ids), its messages from the local
 * database as the server pages them in (WithDataBase) or straight from the server around a searched
 * message (WithoutDB), sending each kind of message, deleting messages and the chat, blocking and
 * confirming the other user, and the feature flags of the config.
 */
class ChatViewModel internal constructor(
    internal val initialData: ChatViewModelInitialData,
    val client: Client,
    private val getChatUseCase: GetChatUseCase,
    private val getMessagesDataSourceUseCase: GetMessagesDataSourceUseCase,
    private val newGetMessageUseCase: NewGetMessageUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val newDeleteMessagesUseCase: NewDeleteMessagesUseCase,
    private val newDeleteChatsUseCase: NewDeleteChatsUseCase,
    private val deleteFailedMessageUseCase: DeleteFailedMessageUseCase,
    private val clearUnseenMessageCountUseCase: ClearUnseenMessageCountUseCase,
    private val lastActivityUseCase: LastActivityUseCase,
    private val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
    private val getCustomerStatusUseCase: GetCustomerStatusUseCase,
    private val blockOrUnblockUserUseCase: BlockOrUnblockUserUseCase,
    internal val messageRepository: MessageRepository,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
) : BaseViewModel<ChatViewState>() {

    /**
     * This class never assigns chat; it stays null until it is set from outside these methods.
     * Until then, deleting, paging, clearing unseen counts and confirming do nothing.
     */
    var chat: Chat? = null
    /**
     * Set by setupPrivateChat. Customer status, last activity, blocking, confirming, turning off
     * approvals and getVendorLink all return early or give null while it is null.
     */
    var user: User? = null

    /**
     * Runs once with the chat's id when the chat arrives; set by a send asked for before that.
     */
    internal var postPone: ((Long) -> Unit)? = null

    /**
     * A searched message (messageID) is shown from the server around it; otherwise the messages
     * come from the database.
     */
    internal var dataFlowStrategy: ChatDataFlowStrategy =
        if ((initialData.messageID ?: 0L) != 0L) ChatDataFlowStrategy.WithoutDB else ChatDataFlowStrategy.WithDataBase

    /**
     * While this is non-null, sendMessage sends product messages for it. clearInitialProductId
     * sets it to null, after which plain text is sent.
     */
    internal var initialProductID: Long? = initialData.productId

    // WithDataBase paging
    internal var oldestMessagesID: Long? = null
    /**
     * Not assigned in this class. When it is null, updateMessageListByWebSocket asks for the
     * newest page (BEFORE with no id); otherwise it asks for messages AFTER this id.
     */
    internal var newestMessageID: Long? = null
    /**
     * Once this is true, only paging requests (isPaging = true) are refused. A non-paging refresh
     * of the newest page still goes out.
     */
    internal var fetchedAllMessages = false
    /**
     * Both strategies check and set this before asking for a page. getMessageList clears it when
     * its flow finishes, and setDataFlowStrategyWithDB also clears it. updateMessageList leaves it
     * set; nothing in this class clears it on that path.
     */
    internal var getMessagesRequestInProgress = false

    // WithoutDB: the messages shown, oldest first
    internal val messageList: MutableList<Message> = ArrayList()
    /**
     * These stop onReachTopOfScreen and onReachBottomOfScreen from asking for more in the
     * WithoutDB strategy; this class only reads them.
     */
    internal var didAllOldestMessagesFetched = false
    internal var didAllNewMessagesFetched = false

    /**
     * The LiveData below are public so the screen can observe them; the collectors that receive
     * this view model fill them.
     */
    val chatLiveData = MutableLiveData<Chat>()
    val messagesDataSourceLiveData = MutableLiveData<List<Message>>()
    val customerStatusLiveData = MutableLiveData<CustomerStatus>()
    val lastActivityLiveData: LiveData<Date> = MutableLiveData()
    /**
     * submitReview's catch posts a Failure here; a success comes through SubmitReviewCollector.
     */
    val submitReviewResultLiveData = MutableLiveData<DomainData<Long>>()
    /**
     * It holds a value only after voiceFeaturesFlag() has been called.
     */
    private val voiceFeatureFlag = MutableLiveData<Boolean>()

    /**
     * The mutable holder is private, and the screen reads it through currentUserId as read-only
     * LiveData.
     */
    private val _currentUserId = MutableLiveData<Long?>()
    val currentUserId: LiveData<Long?> get() = _currentUserId

    /**
     * The current user's id is asked for once, when the view model is built, and the handler
     * writes the result into _currentUserId.
     */
    init {
        getCurrentUserIdUseCase.execute(viewModelScope, CurrentUserIdResultHandler(_currentUserId), Unit)
    }

    /**
     * Reads the chat by id, or creates the private chat with the user; ChatLoadCollector goes on
     * from there.
     */
    fun getChat() {
        // The chat id, the user's hash id and the user id all go in the same Params, so the use
        // case decides between reading the chat and creating it.
        viewModelScope.launch {
            // An error in the flow goes to handleGetChatError, and the collector then gets nothing
            // more.
            getChatUseCase(GetChatUseCase.Params(initialData.chatId, initialData.userHashId, initialData.userID))
                .catch { handleGetChatError(it) }
                .collect(ChatLoadCollector(this@ChatViewModel))
        }
    }

    /**
     * User must be stored before the two calls below, because both read this.user and return at
     * once while it is null.
     */
    internal infix fun setupPrivateChat(privateChat: Chat.Private) {
        user = privateChat.user
        messageRepository.setCurrentChatUser(privateChat.user)
        getCustomerStatus()
        getLastActivity()
    }

    /**
     * Customer status is asked for only when all of these hold: a vendorId in the initial data, a
     * known user, and the VENDOR client. If any is missing, nothing is asked and nothing is
     * posted.
     */
    private fun getCustomerStatus() {
        val vendorId = initialData.vendorId ?: return
        val user = user ?: return
        if (client != Client.VENDOR) return
        // A failure is ignored on purpose, and customerStatusLiveData then keeps its previous
        // value; a success goes to CustomerStatusPoster.
        getCustomerStatusUseCase.execute(viewModelScope, {
            it.either(CustomerStatusFailureIgnorer, CustomerStatusPoster(this))
        }, GetCustomerStatusUseCase.Params(vendorId, user.id))
    }

    private fun getLastActivity() {
        // The config flag is read again on every call, so turning it off stops later requests.
        if (!lastActivityFeatureFlag()) return
        val user = user ?: return
        // The user's id is read into a local first, so the coroutine works with the user as it was
        // at launch.
        viewModelScope.launch {
            lastActivityUseCase(LastActivityUseCase.Param(user.id))
                .catch { LastActivityErrorHandler()(this, it) }
                .collect(LastActivityStateCollector(this@ChatViewModel))
        }
    }

    internal fun clearUnseenMessageCount() {
        // Without a loaded chat the count is not cleared and nothing is reported.
        chat?.let {
            clearUnseenMessageCountUseCase.execute(
                viewModelScope, ClearUnseenMessageCountCallback, ClearUnseenMessageCountUseCase.Params(it.id)
            )
        }
    }

    /**
     * Drops the messages whose send failed earlier, then follows the chat's stored messages.
     */
    internal fun getMessagesDataSource() {
        // With no chat loaded nothing is subscribed. FAILED is passed as the status of the
        // messages to delete.
        val chatId = chat?.id ?: return
        deleteFailedMessageUseCase.execute(viewModelScope, MessagesDataSourceResultIgnorer, MessageStatus.FAILED)
        // The list flow is collected for as long as viewModelScope lives, and each emitted list
        // goes to MessagesDataSourceListCollector.
        viewModelScope.launch {
            getMessagesDataSourceUseCase(GetMessagesDataSourceUseCase.Params(chatId))
                .collect(MessagesDataSourceListCollector(this@ChatViewModel))
        }
    }

    /**
     * Pages the server's messages into the database: the newest page, or with isPaging the page
     * before the oldest one fetched.
     */
    internal fun updateMessageList(isPaging: Boolean) {
        val chat = chat ?: return
        // The same guard stops a second call while any page request is in flight, even one started
        // by the other strategy.
        if (getMessagesRequestInProgress || (isPaging && fetchedAllMessages)) return
        getMessagesRequestInProgress = true
        if (isPaging) updateViewState(ChatViewState.LoadingTopMessages)
        // Here is how the arguments work out. With isPaging = false the call is (null, BEFORE,
        // true), which is the newest page. With isPaging = true it is (oldestMessagesID, BEFORE,
        // false), the page older than the oldest fetched. If oldestMessagesID is still null, a
        // paging call also asks from the newest end.
        fetchMessages(chat, if (isPaging) oldestMessagesID else null, Direction.BEFORE, shouldFetchNewest = !isPaging)
    }

    private fun fetchMessages(chat: Chat, msgId: Long?, direction: Direction, shouldFetchNewest: Boolean) {
        viewModelScope.launch {
            // Any chat that is not Chat.Channel is sent as PRIVATE (see chatTypeOf). An error goes
            // to UpdateMessageListCatch instead of the collector.
            newGetMessageUseCase(NewGetMessageUseCase.Params(chat.id, msgId, direction, chatTypeOf(chat)))
                .catch { UpdateMessageListCatch()(this, it) }
                .collect(UpdateMessageListCollector(this@ChatViewModel, shouldFetchNewest))
        }
    }

    /**
     * A live update of the chat: the new messages are fetched into the database, or, while a
     * searched message is shown, the scroll-to-last-message button tells of them.
     */
    fun updateMessageListByWebSocket() {
        val chat = chat ?: return
        when (dataFlowStrategy) {
            ChatDataFlowStrategy.WithDataBase ->
                fetchMessages(chat, newestMessageID, if (newestMessageID == null) Direction.BEFORE else Direction.AFTER, true)
            // In the WithoutDB strategy nothing is fetched here; the list changes only when the
            // user scrolls or leaves for the stored messages.
            ChatDataFlowStrategy.WithoutDB -> updateViewState(ChatViewState.ShowScrollToLastMessageButton)
        }
    }

    /**
     * One page of messages around messageId straight from the server, merged into messageList by
     * MessageListCollector; with needMoreLoading the newer messages after it follow.
     */
    internal fun getMessageList(
        recipientId: Long,
        messageId: Long,
        type: ChatType,
        isBlocked: Boolean,
        isShowApproval: Boolean,
        direction: Direction,
        limit: Int,
        order: MessageListOrder,
        needMoreLoading: Boolean,
        isRefresh: Boolean,
    ) {
        // If a request is already running, the call is dropped rather than queued, whatever its
        // direction.
        if (getMessagesRequestInProgress) return
        getMessagesRequestInProgress = true
        // A refresh shows no loader. Otherwise AFTER and AFTEREQUAL show the bottom loader, and
        // every other direction shows the top loader.
        if (!isRefresh) updateViewState(
            if (direction == Direction.AFTER || direction == Direction.AFTEREQUAL) ChatViewState.LoadingBottomMessages
            else ChatViewState.LoadingTopMessages
        )
        viewModelScope.launch {
            // The collector gets order == DESC as a flag, along with the direction and the limit,
            // so it knows which end of messageList the page joins.
            messageRepository.getMessageListByMessageID(
                recipientId, messageId, direction, type, isBlocked, isShowApproval, limit, order
            ).catch { MessageListErrorHandler()(this, it) }
                .collect(MessageListCollector(this@ChatViewModel, order == MessageListOrder.DESC, direction, limit, false))
            // The flag is cleared only after collect has returned. It has to happen before the
            // follow-up call below, or that call's guard would drop it.
            getMessagesRequestInProgress = false
            // The follow-up starts after the newest message now in messageList, with AFTER and
            // ASC. needMoreLoading = false stops it from chaining again, and isRefresh = true
            // hides the loader. An empty messageList means there is no follow-up.
            if (needMoreLoading) messageList.lastOrNull()?.let {
                getMessageList(recipientId, it.id, type, isBlocked, isShowApproval, Direction.AFTER, limit,
                    MessageListOrder.ASC, needMoreLoading = false, isRefresh = true)
            }
        }
    }

    fun onReachTopOfScreen() {
        when (dataFlowStrategy) {
            // With stored messages, reaching the top means paging older messages into the
            // database.
            ChatDataFlowStrategy.WithDataBase -> updateMessageList(isPaging = true)
            ChatDataFlowStrategy.WithoutDB -> {
                // For example, if messageList's first id is 500, the top asks for the 30 messages
                // BEFORE 500, newest first (DESC). An empty list asks for nothing.
                val first = messageList.firstOrNull() ?: return
                if (!didAllOldestMessagesFetched) getMessageListAround(first.id, Direction.BEFORE, MessageListOrder.DESC)
            }
        }
    }

    fun onReachBottomOfScreen() {
        // Only the WithoutDB strategy pages downward; stored messages get new ones through
        // updateMessageListByWebSocket.
        if (dataFlowStrategy != ChatDataFlowStrategy.WithoutDB) return
        val last = messageList.lastOrNull() ?: return
        // This asks for messages AFTER the last shown id, oldest first (ASC), until
        // didAllNewMessagesFetched is set.
        if (!didAllNewMessagesFetched) getMessageListAround(last.id, Direction.AFTER, MessageListOrder.ASC)
    }

    private fun getMessageListAround(messageId: Long, direction: Direction, order: MessageListOrder) {
        val chat = chat ?: return
        // Only a private chat has a user. For a channel, privateUser is null, so both flags below
        // become false.
        val privateUser = (chat as? Chat.Private)?.user
        getMessageList(
            chat.id, messageId, chatTypeOf(chat), privateUser?.isBlockedByCurrentUser == true,
            privateUser?.showApprovals == true, direction, MESSAGE_PAGE_SIZE, order,
            needMoreLoading = false, isRefresh = false
        )
    }

    /**
     * Leaves the searched message's page for the stored messages, newest at the bottom.
     */
    fun setDataFlowStrategyWithDB() {
        // If the stored messages are already in use, nothing is reset or fetched again.
        if (dataFlowStrategy == ChatDataFlowStrategy.WithDataBase) return
        // The strategy is switched first, so the scroll and WebSocket handlers take the database
        // path from now on.
        dataFlowStrategy = ChatDataFlowStrategy.WithDataBase
        messageList.clear()
        // This clears the flag of a request that may still be running for the searched message;
        // otherwise updateMessageList below would be dropped.
        getMessagesRequestInProgress = false
        getMessagesDataSource()
        // After subscribing to the database, this asks the server for the newest page.
        updateMessageList(isPaging = false)
    }

    internal fun updateMessageListWhenDeletedSome(messageIds: List<Long>) {
        // Every message whose id is in messageIds is removed from the WithoutDB list.
        messageList.removeAll(MessageIdFilter(messageIds))
        // The state gets a copy made by toList(), so later changes to messageList don't alter the
        // list it carries.
        updateViewState(ChatViewState.DeleteMessagesSucceed(messageList.toList()))
    }

    // ---- sending ----------------------------------------------------------------------------------

    /**
     * The send button: with a pinned product the text goes with it as a product message.
     */
    fun sendMessage(text: String, replyMessage: RepliedMessage?) {
        // The property is read into a local because a mutable property can't be smart-cast from
        // Long? to Long.
        val productId = initialProductID
        if (productId != null) sendProductMessage(productId, text, replyMessage, initialData.messageSourceScreen)
        else sendTextMessage(text, replyMessage, initialData.messageSourceScreen)
    }

    fun sendTextMessage(text: String, replyMessage: RepliedMessage?, messageSourceScreen: MessageSourceScreen) {
        // While the chat is loading, the message is built only when postPone runs, so it gets the
        // real chat id then. It carries a negative local id, no server id and the SENDING status.
        whenChatLoaded { chatId ->
            send(
                Message.Text(newMessageId(), null, chatId, Date(), false, replyMessage, messageSourceScreen, text, MessageStatus.SENDING),
                SendTextMessageCollector(this)
            ) { collector, cause -> SendTextMessageCatch()(collector, cause) }
        }
    }

    fun sendProductMessage(productId: Long, text: String?, replyMessage: RepliedMessage?, messageSourceScreen: MessageSourceScreen) {
        // Only the product id, the optional text, the reply and the source screen come from the
        // caller here.
        whenChatLoaded { chatId ->
            send(
                Message.Product(
                    newMessageId(), null, chatId, Date(), false, replyMessage, messageSourceScreen, productId, "", 0L, null,
                    "", false, null, 0, text, null, null
                ),
                SendProductMessageCollector(this)
            ) { collector, cause -> SendProductMessageCatch()(collector, cause) }
        }
    }

    /**
     * The sticker goes out as its id and a FileData holding its url.
     */
    fun sendStickerMessage(sticker: Sticker, replyMessage: RepliedMessage?, messageSourceScreen: MessageSourceScreen) {
        whenChatLoaded { chatId ->
            send(
                Message.Sticker(
                    newMessageId(), null, chatId, Date(), false, replyMessage, messageSourceScreen, null, sticker.id,
                    FileData(null, sticker.url)
                ),
                SendStickerMessageCollector(this)
            ) { collector, cause -> SendStickerMessageCatch()(collector, cause) }
        }
    }

    /**
     * The voice message carries only the local file path, in FileData.
     */
    fun sendVoiceMessage(file: File, replyMessage: RepliedMessage?, messageSourceScreen: MessageSourceScreen) {
        whenChatLoaded { chatId ->
            send(
                Message.Voice(newMessageId(), null, chatId, Date(), false, replyMessage, messageSourceScreen, FileData(null, file.path)),
                SendVoiceMessageCollector(this)
            ) { collector, cause -> SendVoiceMessageCatch()(collector, cause) }
        }
    }

    fun sendReviewMessage(entityId: Long) {
        // A review message carries no reply, only the entity id and the initial source screen.
        whenChatLoaded { chatId ->
            send(
                Message.Review(newMessageId(), null, chatId, Date(), false, messageSource = initialData.messageSourceScreen, entityId = entityId),
                SendReviewMessageCollector(this)
            ) { collector, cause -> SendReviewMessageCatch()(collector, cause) }
        }
    }

    fun sendOrderMessage(orderId: Long) {
        // An order message never carries a reply (null); only the order id comes from the caller.
        whenChatLoaded { chatId ->
            send(
                Message.Order(newMessageId(), null, chatId, Date(), false, null, initialData.messageSourceScreen, orderId = orderId),
                OrderMessageStateCollector(this)
            ) { collector, cause -> OrderMessageErrorHandler()(collector, cause) }
        }
    }

    private fun send(
        message: Message,
        collector: kotlinx.coroutines.flow.FlowCollector<com.bratera.chat.base.DataState<Int>>,
        onError: suspend (kotlinx.coroutines.flow.FlowCollector<com.bratera.chat.base.DataState<Int>>, Throwable) -> Unit,
    ) {
        // SendingMessage is posted at once, before the send starts, even when whenChatLoaded ran
        // this from postPone.
        updateViewState(ChatViewState.SendingMessage)
        viewModelScope.launch {
            // catch hands onError the downstream FlowCollector, so the error handler can emit its
            // failure state into the same collector that gets the success states.
            sendMessageUseCase(SendMessageUseCase.Params(message)).catch { onError(this, it) }.collect(collector)
        }
    }

    /**
     * Runs block with the chat's id now, or once the chat has been loaded.
     */
    private fun whenChatLoaded(block: (Long) -> Unit) {
        val chatId = chat?.id
        // If the chat is already known, the block runs at once with its id.
        if (chatId != null) block(chatId) else {
            val previous = postPone
            // Each new block wraps the one queued before it. Take sends A and then B before the
            // chat loads: calling postPone(id) first sets postPone to null, then runs A, then B.
            // Sends therefore go out in the order they were asked for, and the queue runs only
            // once.
            postPone = { id -> postPone = null; previous?.invoke(id); block(id) }
        }
    }

    /**
     * The local id of a message until the server's answer replaces it.
     */
    private fun newMessageId(): Long = -System.currentTimeMillis()

    fun clearInitialProductId() {
        // From here on, sendMessage sends plain text messages.
        initialProductID = null
    }

    // ---- deleting, blocking, confirming ------------------------------------------------------------

    fun deleteMessage(messageIds: List<Long>) {
        // Without a loaded chat nothing is deleted and no state is posted.
        val chatId = chat?.id ?: return
        viewModelScope.launch {
            // The ids go to the collector too, so it knows which messages to take out of the list.
            newDeleteMessagesUseCase(NewDeleteMessagesUseCase.Params(chatId, messageIds))
                .catch { handleDeleteMessageError(it) }
                .collect(DeleteMessageCollector(this@ChatViewModel, messageIds))
        }
    }

    fun deleteChat() {
        // Only this chat's id is sent, as a one-element list.
        val chatId = chat?.id ?: return
        viewModelScope.launch {
            newDeleteChatsUseCase(NewDeleteChatsUseCase.Params(listOf(chatId)))
                .catch { handleDeleteChatError(it) }
                .collect(DeleteChatCollector(this@ChatViewModel))
        }
    }

    /**
     * Only the sender's own messages can be deleted.
     */
    fun canDeleteMessages(currentUserId: Long?, messages: List<Message>): Boolean =
        messages.all { it.sender?.id == currentUserId }

    /**
     * Blocks or unblocks the other user; the chat, with the user's new flag, comes back on success.
     */
    fun blockOrUnblockUser(action: BlockAction): LiveData<Chat> {
        // The LiveData is returned at once and filled later by BlockUserCollector. Without a user
        // it is returned empty and never gets a value.
        val result = MutableLiveData<Chat>()
        val user = user ?: return result
        val blocked = user.isBlockedByCurrentUser
        val block = when (action) {
            BlockAction.BlockIt -> true
            BlockAction.UnblockIt -> false
            // Toggling goes from the state known now. For example, a user with
            // isBlockedByCurrentUser = true gives block = false, so they are unblocked.
            BlockAction.ToggleBlocking -> !blocked
        }
        viewModelScope.launch {
            blockOrUnblockUserUseCase(BlockOrUnblockUserUseCase.Params(user.id, block))
                .catch { handleBlockError(it) }
                .collect(BlockUserCollector(this@ChatViewModel, action, user, blocked, result))
        }
        return result
    }

    /**
     * Confirms the other user from the approvals component; Unit comes back on success.
     */
    fun confirmChatUser(): LiveData<Unit> {
        // This works like blockOrUnblockUser: the result is returned at once and stays empty
        // unless both the chat and the user are known.
        val result = MutableLiveData<Unit>()
        val chatId = chat?.id ?: return result
        val user = user ?: return result
        viewModelScope.launch {
            userRepository.confirmUser(ConfirmUserRequestModel(chatId, user.id))
                .collect(ConfirmChatUserCollector(result))
        }
        return result
    }

    fun turnOffApprovalsOnDB() {
        val user = user ?: return
        // The user's approvals flag is turned off only in the local database; no server call is
        // made here.
        viewModelScope.launch { userRepository.turnOffApprovalsOnDB(user.id) }
    }

    /**
     * Submits the rate of a review message's product; the product id comes back on success.
     */
    fun submitReview(message: Message.Review, rate: Int) {
        // Both ids must be present on the review message; otherwise nothing is submitted and
        // nothing is posted.
        val invoiceItemId = message.invoiceItemId ?: return
        val productId = message.productId ?: return
        viewModelScope.launch {
            // Any error is reported as the same NotFound failure with an empty list, whatever its
            // real cause.
            messageRepository.submitReview(invoiceItemId, productId, rate)
                .catch { submitReviewResultLiveData.postValue(DomainData.Failure(com.bratera.chat.base.DomainErrorHolder.NotFound(emptyList()))) }
                .collect(SubmitReviewCollector(this@ChatViewModel, message))
        }
    }

    // ---- the other user and the config ----------------------------------------------------------

    /**
     * The vendor identifier of the other user, for the vendor page link.
     */
    fun getVendorLink(): String? = user?.vendor?.identifier

    fun onlineFeatures() {
        // Last activity is asked for only after the chat has loaded, and getLastActivity still
        // needs the flag and a user.
        if (chat != null) getLastActivity()
    }

    fun voiceFeaturesFlag() {
        // postValue lets this run off the main thread.
        voiceFeatureFlag.postValue(configRepository.getConfig().voiceFeatureFlag)
    }

    fun voiceFeatureFlagLiveData(): LiveData<Boolean> = voiceFeatureFlag

    /**
     * Each flag below calls getConfig() on every call; nothing is cached in the view model.
     */
    fun sendMessageFeatureFlag(): Boolean = configRepository.getConfig().sendMessage

    fun pinProductFeaturesFlag(): Boolean = configRepository.getConfig().pinProduct

    fun sendPictureFeaturesFlag(): Boolean = configRepository.getConfig().sendPicture

    fun requestReviewFeaturesFlag(): Boolean = configRepository.getConfig().requestReview

    fun deleteMessageFeaturesFlag(): Boolean = configRepository.getConfig().deleteMessage

    fun deleteChatFeaturesFlag(): Boolean = configRepository.getConfig().deleteChat

    fun blockContactFeaturesFlag(): Boolean = configRepository.getConfig().blockContact

    fun lastActivityFeatureFlag(): Boolean = configRepository.getConfig().lastActivity

    fun pusherFeatureFlag(): Boolean = configRepository.getConfig().pusher

    fun shouldSendErrorsFeatureFlag(): Boolean = configRepository.getConfig().shouldSendLiveChatErrors

    /**
     * This is a getter, so the config is read again each time the property is used.
     */
    val maxImageUploadCount: Int get() = configRepository.getConfig().maxImageCount

    fun blackListContactIds(): List<Long> = configRepository.getConfig().blackListContact

    fun getApprovalsComponentConfig(): PhishingComponentMode = configRepository.getConfig().phishingComponent

    /**
     * The current time as (seconds, seconds) for comparing the last activity against.
     */
    fun userOnlineLiveData(): LiveData<Pair<Long, Long>> {
        // Both halves of the pair are the same instant in epoch seconds. The LiveData is new on
        // each call and holds that one value without updating.
        val now = System.currentTimeMillis() / 1000
        return MutableLiveData(now to now)
    }

    /**
     * Online within the config's userOnline time, recently online within userOnlineRecently,
     * else offline.
     */
    fun getUserStatus(lastActivity: Date?, epochSecondsNowHour: Long, epochSecondsNow: Long): UserLastActivityStatus {
        // Without a known last activity the user counts as offline.
        val last = lastActivity ?: return UserLastActivityStatus.Offline
        val config = configRepository.getConfig()
        // Now is turned from seconds into milliseconds so it can be compared with Date.time, so
        // the config thresholds are read as milliseconds. For example: now = 1,000 s and last =
        // 940,000 ms gives passed = 60,000 ms. That is Online if userOnline is at least 60,000.
        val passedMillis = epochSecondsNow * 1000 - last.time
        return when {
            // The thresholds are checked in order, so RecentlyOnline can only be reached when
            // userOnlineRecently is greater than userOnline. A last activity in the future makes
            // passed negative, which counts as Online.
            passedMillis <= config.userOnline -> UserLastActivityStatus.Online
            passedMillis <= config.userOnlineRecently -> UserLastActivityStatus.RecentlyOnline
            else -> UserLastActivityStatus.Offline
        }
    }

    /**
     * Any chat that is not a channel is sent as PRIVATE.
     */
    private fun chatTypeOf(chat: Chat): ChatType = if (chat is Chat.Channel) ChatType.CHANNEL else ChatType.PRIVATE

    private companion object {
        /**
         * This page size is used by scroll paging in the WithoutDB strategy. getMessageList's
         * follow-up reuses whatever limit its caller passed.
         */
        const val MESSAGE_PAGE_SIZE = 30
    }
}
