/*
 * Drives a single chat screen: on construction it loads the chat by id or user hash id, then
 * clears its unseen count, subscribes to a stream of messages and pages older messages from the
 * server fifty at a time. The loaded chat is shared state, so paging, sending and deleting all
 * return silently until it is set. Most outcomes are reported through updateViewState with
 * ChatViewState values, and failures go through handleFailure from BaseViewModel. When productId
 * is set, a send first posts a product message and posts the text only after that succeeds. For a
 * private chat it also tracks the other user, whether that user is blocked and, for the vendor
 * client, the customer status.
 */
package com.bratera.chat.presentation.chat.single

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.chat.Client
import com.bratera.chat.R
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.domain.model.CustomerStatus
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.RepliedMessage
import com.bratera.chat.domain.model.User
import com.bratera.chat.domain.usecase.chat.ClearUnseenMessageCountUseCase
import com.bratera.chat.domain.usecase.chat.DeleteChatsUseCase
import com.bratera.chat.domain.usecase.chat.GetChatUseCase
import com.bratera.chat.domain.usecase.message.DeleteMessagesUseCase
import com.bratera.chat.domain.usecase.message.GetMessagesDataSourceUseCase
import com.bratera.chat.domain.usecase.message.GetMessagesUseCase
import com.bratera.chat.domain.usecase.message.SendMessageUseCase
import com.bratera.chat.domain.usecase.user.BlockOrUnblockUserUseCase
import com.bratera.chat.domain.usecase.user.GetCurrentUserIdUseCase
import com.bratera.chat.domain.usecase.user.GetCustomerStatusUseCase
import com.bratera.chat.presentation.chat.single.ChatViewState.*
import com.bratera.chat.presentation.common.BaseViewModel
import java.util.Date
import kotlinx.coroutines.launch

class ChatViewModel(
    application: Application,
    private val chatId: Int?,
    private val userHashId: String?,
    internal var productId: Int?,
    private val client: Client,
    private val getChatUseCase: GetChatUseCase,
    internal val getMessagesDataSourceUseCase: GetMessagesDataSourceUseCase,
    private val getMessagesUseCase: GetMessagesUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val deleteMessagesUseCase: DeleteMessagesUseCase,
    private val getCurrentUserIdUseCase: GetCurrentUserIdUseCase,
    private val clearUnseenMessageCountUseCase: ClearUnseenMessageCountUseCase,
    private val blockOrUnblockUserUseCase: BlockOrUnblockUserUseCase,
    private val deleteChatsUseCase: DeleteChatsUseCase,
    private val getCustomerStatusUseCase: GetCustomerStatusUseCase,
) : BaseViewModel<ChatViewState>(application) {

    /**
     * Null until handleGetChatResult succeeds; every method that needs a chat id reads it from
     * here.
     */
    internal var chat: Chat? = null
    /**
     * The other participant of a private chat, set by setupPrivateChat; blockOrUnblockUser flips
     * its isBlockedByCurrentUser in place.
     */
    var user: User? = null

    /**
     * Count of messages fetched so far, used as the offset of the next page; after two full pages
     * it is 100.
     */
    private var getMessagesOffset = 0
    /**
     * Becomes true once a page returns fewer than GET_MESSAGES_DEFAULT_SIZE messages, after which
     * updateMessages stops requesting.
     */
    private var fetchedAllMessages = false
    /**
     * Prevents overlapping page requests: set in updateMessages and cleared in
     * handleGetMessagesResult on success and failure alike.
     */
    private var getMessagesRequestInProgress = false

    private val _chatLiveData = MutableLiveData<Chat>()
    val chatLiveData: LiveData<Chat>
        get() = _chatLiveData

    /**
     * Paging results only yield a count; the message list itself reaches the UI through this
     * LiveData, fed by the data source observation.
     */
    internal val _messagesDataSourceLiveData =
        MutableLiveData<List<Message>>()
    val messagesDataSourceLiveData: LiveData<List<Message>>
        get() = _messagesDataSourceLiveData

    internal val _customerStatusLiveData = MutableLiveData<CustomerStatus>()
    val customerStatusLiveData: LiveData<CustomerStatus>
        get() = _customerStatusLiveData

    /**
     * Loading starts at construction; every other load step runs only after the chat result
     * arrives.
     */
    init {
        getChat()
    }

    /**
     * Does nothing before the chat is loaded, and the result is ignored through the empty
     * callback.
     */
    private fun clearUnseenMessageCount() {
        chat?.let {
            val params =
                ClearUnseenMessageCountUseCase.Params(
                    it.id
                )
            clearUnseenMessageCountUseCase.execute(viewModelScope, {}, params)
        }
    }

    /**
     * Both the id and the hash id are passed as given, either of which may be null; the use case
     * decides how they are used.
     */
    private fun getChat() {
        val params =
            GetChatUseCase.Params(
                chatId = chatId,
                userHashId = userHashId
            )
        return getChatUseCase.execute(
            viewModelScope,
            this::handleGetChatResult, params
        )
    }

    /**
     * Runs only for the VENDOR client with a known user; failures are ignored, so
     * customerStatusLiveData then never gets a value.
     */
    private fun getCustomerStatus() {
        if (client == Client.VENDOR && user != null) {
            val params =
                GetCustomerStatusUseCase.Params(
                    userId = user!!.id
                )
            return getCustomerStatusUseCase.execute(viewModelScope, { either ->
                either.either(
                    {

                    },
                    { result ->
                        _customerStatusLiveData.postValue(result)
                    }
                )

            }, params)
        }
    }

    /**
     * Collection runs in viewModelScope until the ViewModel is cleared; postValue lets emissions
     * come from any thread.
     */
    private fun getMessagesDataSource() {
        val chatId = chat?.id ?: return
        val params = GetMessagesDataSourceUseCase.Params(
            chatId
        )
        viewModelScope.launch {
            getMessagesDataSourceUseCase.observe(params).collect {
                _messagesDataSourceLiveData.postValue(it)
            }
        }
    }

    /**
     * Produce a [Message.Product] using the given parameters.
     *
     * @param chatId The chat id to be filled in product's required data
     * @param productId The product id to be filled in product's required data
     * @return A [Message.Product] instance
     */
    private fun getProductMessage(
        chatId: Int,
        productId: Int
    ): Message.Product {
        // Sender, id, picture, price and name are filled with zero or empty values; only chatId
        // and productId carry caller data.
        val user = User.Default(
            id = 0,
            hashId = "",
            name = "",
            profilePictureUrl = null,
            lastActivity = Date(),
            isBlockedByCurrentUser = false,
            vendor = null
        )
        return Message.Product(
            id = 0,
            sender = user,
            chatId = chatId,
            date = Date(),
            seen = false,
            repliedMessage = null,
            productId = productId,
            picture = "",
            price = 0,
            primaryPrice = null,
            name = "",
            hasFreeShipping = false,
            rating = null,
            ratingCount = 0,
            text = null
        )
    }

    /**
     * Produce a [Message.Text] using the given parameters.
     *
     * @param chatId The chat id to be filled in text's required data
     * @param repliedMessageId The replied message id to be filled in text's required data
     * @param text The text.
     * @return A [Message.Text] instance
     */
    private fun getTextMessage(
        chatId: Int,
        repliedMessageId: Int?,
        text: String
    ): Message {
        val user = User.Default(
            id = 0,
            hashId = "",
            name = "",
            profilePictureUrl = null,
            lastActivity = Date(),
            isBlockedByCurrentUser = false,
            vendor = null
        )
        // A null repliedMessageId gives a message with no reply; otherwise the reply carries only
        // the id.
        val repliedMessage = repliedMessageId?.let {
            RepliedMessage(
                id = repliedMessageId,
                sender = user,
                text = null,
                thumbnail = null
            )
        }
        return Message.Text(
            id = 0,
            sender = user,
            chatId = chatId,
            date = Date(),
            seen = false,
            repliedMessage = repliedMessage,
            text = text
        )
    }

    /**
     * On failure, FAILED_TO_LOAD_CHAT is set and no messages are loaded.
     */
    private fun handleGetChatResult(either: Either<Failure, Chat>) {
        either.either(
            { failure ->
                handleFailure(
                    failure,
                    R.string.err_failed_to_load_chat
                )
                updateViewState(FAILED_TO_LOAD_CHAT)
            },
            { chat ->
                this.chat = chat
                // this.chat is assigned before the following calls because
                // clearUnseenMessageCount, getMessagesDataSource and updateMessages all read it
                // and return early while it is null.
                if (chat is Chat.Private) setupPrivateChat(chat)
                _chatLiveData.postValue(chat)
                clearUnseenMessageCount()
                getMessagesDataSource()
                updateMessages()
            }
        )
    }

    /**
     * Example: offset 0 and 50 fetched gives offset 50 and paging goes on; a later page of 12
     * gives offset 62 and FETCHED_ALL_MESSAGES. A page of zero also ends paging.
     */
    private fun handleGetMessagesResult(either: Either<Failure, Int>) {
        either.either(
            { failure ->
                updateViewState(FAILED_TO_LOAD_MESSAGES)
                handleFailure(failure, null)
            },
            { fetchedMessagesCount ->
                getMessagesOffset += fetchedMessagesCount
                fetchedAllMessages = fetchedMessagesCount < GET_MESSAGES_DEFAULT_SIZE
                if (fetchedAllMessages) updateViewState(
                    FETCHED_ALL_MESSAGES
                )
            }
        )
        // Reset after either branch, so a failed page can be retried by the next updateMessages
        // call.
        getMessagesRequestInProgress = false
    }

    /**
     * Send a product message and in the case of success, try to send a text message.
     *
     * @param productId The product id of the product to be sent
     * @param text The optional text of the message to be sent
     * @param repliedMessageId The optional replied message id of the message to be sent
     */
    private fun sendProductMessage(
        productId: Int,
        text: String,
        repliedMessageId: Int?
    ) {
        // Returns with no state change when no chat is loaded, leaving the SENDING_MESSAGE state
        // set by sendMessage.
        val chatId = chat?.id ?: return
        val message = getProductMessage(
            chatId,
            productId
        )
        val params = SendMessageUseCase.Params(
            message
        )
        sendMessageUseCase.execute(
            viewModelScope,
            { either ->
                either.either(
                    { failure ->
                        handleFailure(failure, R.string.err_failed_to_send_message)
                        updateViewState(FAILED_TO_SEND_MESSAGE)
                    },
                    {
                        // Cleared only after the product is sent, so a failed product send keeps
                        // productId and the next sendMessage retries it, while a failed text send
                        // is retried as text only.
                        this.productId = null
                        sendTextMessage(
                            text,
                            repliedMessageId
                        )
                    }
                )
            },
            params
        )
    }

    /**
     * Send a text message.
     *
     * @param text The text of the message to be sent
     * @param repliedMessageId The optional replied message id of the message to be sent
     */
    internal fun sendTextMessage(
        text: String,
        repliedMessageId: Int?
    ) {
        val chatId = chat?.id ?: return
        val message = getTextMessage(
            chatId,
            repliedMessageId,
            text
        )
        val params = SendMessageUseCase.Params(
            message
        )
        sendMessageUseCase.execute(
            viewModelScope,
            { either ->
                either.either(
                    { failure ->
                        handleFailure(failure, R.string.err_failed_to_send_message)
                        updateViewState(FAILED_TO_SEND_MESSAGE)
                    },
                    {
                        updateViewState(MESSAGE_SENT)
                    }
                )
            },
            params
        )
    }

    /**
     * USER_BLOCKED is set only when the user is flagged as blocked; no state is set otherwise.
     */
    private fun setupPrivateChat(chat: Chat.Private) {
        user = chat.user
        if (user != null) {
            if (user!!.isBlockedByCurrentUser) updateViewState(
                USER_BLOCKED
            )
        }
        getCustomerStatus()
    }

    /**
     * Updates the view state before the request and restores it on failure; for example, blocked
     * true shows USER_UNBLOCKED and sends false, and a failure brings back USER_BLOCKED. The
     * returned LiveData receives the chat only on success and stays empty when there is no user.
     */
    fun blockOrUnblockUser(): LiveData<Chat> {
        val result = MutableLiveData<Chat>()
        val user = this.user ?: return result
        val blocked = user.isBlockedByCurrentUser
        val newState = if (blocked) USER_UNBLOCKED else USER_BLOCKED
        updateViewState(newState)
        val params =
            BlockOrUnblockUserUseCase.Params(
                user.id,
                !blocked
            )
        blockOrUnblockUserUseCase.execute(viewModelScope, { either ->
            either.either(
                { failure ->
                    if (blocked) {
                        updateViewState(USER_BLOCKED)
                    } else {
                        updateViewState(USER_UNBLOCKED)
                    }
                    handleFailure(failure, null)
                },
                {
                    // Mutating the shared user object means the next call toggles in the other
                    // direction.
                    user.isBlockedByCurrentUser = !blocked
                    chat?.let {
                        result.postValue(it)
                    }
                }
            )
        }, params)
        return result
    }

    /**
     * Check whether if the given list of message can be deleted by the current user or not.
     * A message can be deleted if it has not been seen AND its sender is the current user.
     *
     * @param currentUserId Current user id
     * @param messages The list of messages to be checked
     *
     * @return Whether if the current user can delete the given messages or not
     */
    fun canDeleteMessages(currentUserId: Int, messages: List<Message>): Boolean {
        // Returns false at the first seen or foreign message; an empty list yields true.
        messages.forEach {
            if (it.seen || it.sender.id != currentUserId) return false
        }
        return true
    }

    /**
     * Does nothing without a loaded chat; only success reports CHAT_DELETED, and a failure sets no
     * view state.
     */
    fun deleteChat() {
        chat?.run {
            val params = DeleteChatsUseCase.Params(
                listOf(id)
            )
            return deleteChatsUseCase.execute(viewModelScope, { either ->
                either.either(
                    { failure ->
                        handleFailure(failure, R.string.err_failed_to_delete_chat)
                    },
                    {
                        updateViewState(CHAT_DELETED)
                    }
                )
            }, params)
        }
    }

    /**
     * Success sets no view state; removed messages are left to the messages stream.
     */
    fun deleteMessages(messageIds: List<Int>) {
        val chatId = chat?.id ?: return
        val params =
            DeleteMessagesUseCase.Params(
                chatId = chatId,
                messageIds = messageIds
            )
        deleteMessagesUseCase.execute(viewModelScope, { either ->
            either.either(
                { failure ->
                    handleFailure(failure, R.string.err_failed_to_delete_message)
                },
                {}
            )
        }, params)
    }

    /**
     * Each call makes a new LiveData; a failure leaves it without a value.
     */
    fun getCurrentUserId(): LiveData<Int> {
        val result = MutableLiveData<Int>()
        getCurrentUserIdUseCase.execute(viewModelScope, { either ->
            either.either(
                {},
                { result.postValue(it) }
            )
        }, Unit)
        return result
    }

    fun getVendorLink(): String? {
        // Returns null when no private chat user or no vendor of that user is known.
        return user?.vendor?.let {
            getApplication<Application>().getString(R.string.vendor_link_template, it.identifier)
        }
    }

    /**
     * SENDING_MESSAGE is set before the chat is checked, so it stays set if no chat is loaded.
     */
    fun sendMessage(text: String, repliedMessageId: Int?) {
        updateViewState(SENDING_MESSAGE)
        if (productId != null) {
            sendProductMessage(
                productId!!,
                text,
                repliedMessageId
            )
        } else {
            sendTextMessage(
                text,
                repliedMessageId
            )
        }
    }

    /**
     * Exposed so the UI can ask for the next older page; repeated calls while a request is
     * running, or after the last page, are ignored.
     */
    fun updateMessages() {
        val chatId = chat?.id ?: return
        if (fetchedAllMessages || getMessagesRequestInProgress) return
        updateViewState(LOADING_MESSAGES)
        getMessagesRequestInProgress = true
        val params =
            GetMessagesUseCase.Params(
                chatId,
                GET_MESSAGES_DEFAULT_SIZE,
                getMessagesOffset
            )
        getMessagesUseCase.execute(
            viewModelScope,
            this::handleGetMessagesResult, params
        )
    }

    companion object {
        /**
         * Both the page size and the threshold for detecting the last page: a shorter result ends
         * paging.
         */
        private const val GET_MESSAGES_DEFAULT_SIZE = 50
    }
}
