/*
 * Runs a chat search screen as two independent, paged searches, one over messages and one over
 * contacts, and publishes each result as a UI state holding a list of rows. A text change of two
 * or more characters restarts both searches at offset 0, with the contact search launched 10 ms
 * after the message search; empty text cancels both and clears their rows. Each search shows a
 * Loading row, then collects one repository flow, maps and de-duplicates the items by chatID, and
 * emits a success or failure state. A failed request is stored so a Refresh intent can replay it.
 * The load-more functions request the next 20 rows only when the last page came back full. The
 * offsets, page counts, lists and jobs for each kind are mutable fields shared by the intent
 * handler and the flow callbacks running in viewModelScope.
 */
package com.bratera.chat.search.presentation.vm

import androidx.lifecycle.viewModelScope
import com.bratera.chat.R
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.ErrorHandler
import com.bratera.chat.base.RefactorBaseViewModel
import com.bratera.chat.base.listMap
import com.bratera.chat.search.domain.ChatSearchRepository
import com.bratera.chat.search.domain.model.ChatSearchContactDataDomainModel
import com.bratera.chat.search.domain.model.ChatSearchMessageDataDomainModel
import com.bratera.chat.search.presentation.intent.ChatSearchIntent
import com.bratera.chat.search.presentation.mapper.ChatSearchContactDomainUIMapper
import com.bratera.chat.search.presentation.mapper.ChatSearchMessageDomainUIMapper
import com.bratera.chat.search.presentation.model.ChatSearchContactChatRowUIModel
import com.bratera.chat.search.presentation.model.ChatSearchContactRow
import com.bratera.chat.search.presentation.model.ChatSearchMessageChatRowUIModel
import com.bratera.chat.search.presentation.model.ChatSearchMessageRow
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel
import com.bratera.chat.search.presentation.model.SearchContentFailedRequest
import com.bratera.chat.search.presentation.state.ChatSearchUIState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Implements the base class's three hooks: the initial state, the intent dispatch and a debounce
 * value for each intent.
 */
class ChatSearchViewModel(
    private val repository: ChatSearchRepository,
    private val messageMapper: ChatSearchMessageDomainUIMapper,
    private val contactMapper: ChatSearchContactDomainUIMapper,
    private val errorHandler: ErrorHandler
) :RefactorBaseViewModel<ChatSearchIntent,ChatSearchUIState>() {

    /**
     * Offset of the latest message request; loadMoreMessages adds 20 to it, so a page requested at
     * 20 leads to a request at 40.
     */
    private var startMessageRow = 0
    /**
     * Raw size of the last successful message page, taken before de-duplication; it is reset to 0
     * when a search starts at offset 0.
     */
    private var foundedMessageCount = 0
    /**
     * Mapped message items accumulated across pages; messageRows is rebuilt from this list after
     * each success.
     */
    private val messageList = arrayListOf<ChatSearchMessageChatRowUIModel>()
    /**
     * Rows that are shown; each state gets a toList copy, so later changes to this list do not
     * alter a state that was already emitted.
     */
    private val messageRows = arrayListOf<ChatSearchMessageRow>()

    /**
     * Contact counterparts of the four message fields above, with the same rules.
     */
    private var startContactRow = 0
    private var foundedContactCount = 0
    private val contactList = arrayListOf<ChatSearchContactChatRowUIModel>()
    private val contactRows = arrayListOf<ChatSearchContactRow>()

    /**
     * Text, offset and page size of the last failed request of each kind; until a failure happens
     * they hold an empty text with offset 0 and 0 rows.
     */
    private var searchMessageFailedRequest = SearchContentFailedRequest("",0,0)
    private var searchContactFailedRequest = SearchContentFailedRequest("",0,0)

    /**
     * At most one repository collection per kind is tracked; each new search or clear cancels the
     * previous one.
     */
    private var contactSearchJob: Job? = null
    private var messageSearchJob: Job? = null

    override fun createInitialState(): ChatSearchUIState {
        return ChatSearchUIState.Init
    }

    override fun handleIntent(intent: ChatSearchIntent) {
        when(intent){
            ChatSearchIntent.Idle ->{

                setState { ChatSearchUIState.Idle }
            }
            is ChatSearchIntent.SearchTextChanged ->{

                // A single character starts nothing and leaves the current rows unchanged; for
                // example, "a" does nothing, while "ab" searches both kinds.
                if (intent.trimmedText.length >=2){
                    searchMessages(intent.trimmedText,0,20)
                    // contact search starts shortly after the message search
                    viewModelScope.launch {
                        // This delaying coroutine is not stored in contactSearchJob, so
                        // clearContactList can cancel the contact collection only after
                        // searchContacts has assigned the job.
                        delay(10)
                        searchContacts(intent.trimmedText,0, 20)
                    }
                }
                // Clearing cancels the running collections and empties the rows; messageList and
                // contactList are emptied only when the next search starts at 0.
                if (intent.trimmedText.isEmpty()){
                    clearMessageList()
                    clearContactList()
                }
            }

            ChatSearchIntent.RefreshContactSearch ->{
                // Replays the exact text, offset and page size of the last failed contact request.
                searchContacts(searchContactFailedRequest.searchedText,searchContactFailedRequest.start,searchContactFailedRequest.rows)
            }

            ChatSearchIntent.RefreshMessageSearch ->{
                searchMessages(searchMessageFailedRequest.searchedText,searchMessageFailedRequest.start,searchMessageFailedRequest.rows)
            }
            ChatSearchIntent.BackButtonClick -> {

                setState { ChatSearchUIState.BackButtonClicked }

            }
        }
    }

    override fun setDebounce(intent: ChatSearchIntent): Long {
        return when (intent) {
            is ChatSearchIntent.SearchTextChanged -> {
                // Text changes get the largest value of the five intents.
                900L
            }
            ChatSearchIntent.Idle ->{
                300L
            }
            ChatSearchIntent.RefreshMessageSearch -> {
                500L
            }
            ChatSearchIntent.RefreshContactSearch ->{
                500L

            }
            ChatSearchIntent.BackButtonClick ->{
                100L
            }
        }
    }

    private fun clearContactList() {
        // Cancelling before clearing keeps a late emission from refilling the rows after they were
        // emptied.
        contactSearchJob?.cancel()
        contactRows.clear()
        setState { ChatSearchUIState.ContactListCleared }
    }
    private fun clearMessageList() {
        messageSearchJob?.cancel()
        messageRows.clear()
        setState { ChatSearchUIState.MessageListCleared }
    }

    private fun saveContactRequestToTryAgain(searchedText: String, start: Int, rows: Int) {
        searchContactFailedRequest =SearchContentFailedRequest(searchedText,start,rows)
    }

    private fun saveMessageRequestToTryAgain(searchedText: String, start: Int, rows: Int) {
        searchMessageFailedRequest =SearchContentFailedRequest(searchedText,start,rows)
    }


    private fun searchContacts(
        searchedText: String, start: Int, rows: Int
    ) {
        // Records the offset even before the request succeeds, so loadMoreContacts counts on from
        // the page that was last requested.
        startContactRow = start

        // Offset 0 means a new search, so earlier pages are dropped; any other offset appends to
        // what is already there.
        if (start == 0) {
            contactList.clear()
            contactRows.clear()
            foundedContactCount =0

        }
        // A Loading row is added only once, at the end, even if a retry or load-more arrives while
        // one is already showing.
        if (!contactRows.contains(ChatSearchContactRow.Loading)){
            contactRows.add(ChatSearchContactRow.Loading)
        }
        setState { ChatSearchUIState.ContactSearchLoading(contactRows.toList()) }

        // Only the newest flow may write contactRows; the older collection is cancelled first.
        contactSearchJob?.cancel()
        contactSearchJob = repository.searchContacts(searchedText, start, rows).onEach {
            when(it){
                is DomainData.Failure -> {
                    // Stored so that RefreshContactSearch can repeat exactly this page.
                    saveContactRequestToTryAgain(searchedText, start, rows)

                    // A failure replaces every row, including pages already loaded, with one error
                    // row that has retry enabled; contactList keeps its items, so a successful
                    // retry at offset 20 shows them again.
                    contactRows.clear()
                    contactRows.add(
                        ChatSearchContactRow.Error(
                            ErrorMessageUIModel.WithString(
                                errorHandler.handle(it.error," \u0628\u0647 \u0645\u0634\u06a9\u0644 \u062e\u0648\u0631\u062f\u06cc\u0645! \u0646\u062a\u0648\u0646\u0633\u062a\u06cc\u0645 \u0628\u0647 \u0634\u0628\u06a9\u0647 \u06cc\u0627 \u0633\u0631\u0648\u0631 \u0648\u0635\u0644 \u0628\u0634\u06cc\u0645."),
                                description = "",
                                imageResourceId = R.drawable.ic_error_connection,
                                tryAgainIsEnabled = true
                            )
                        )
                    )
                    setState { ChatSearchUIState.ContactSearchFailed(it.error,contactRows.toList()) }


                }
                is DomainData.Success->{
                    // Removes the Loading row and any older rows; the rows are then rebuilt from
                    // the whole accumulated list.
                    contactRows.clear()
                    // Counts the page before de-duplication; a page of 20 items that holds 3
                    // repeated chats still gives 20, so loading more stays possible.
                    foundedContactCount = it.data.chatList.size
                    val homeChatList = contactMapper.listMap(it.data.chatList)

                    contactList.addAll(homeChatList)
                    // only the first item of each chat is kept
                    val distinctContacts = contactList.distinctBy { item -> item.chatID }
                    // Refilling in distinctBy order keeps the first occurrence of each chat, so
                    // items from earlier pages stay ahead of new ones.
                    contactList.clear()
                    contactList.addAll(distinctContacts)

                    contactList.forEach { item ->
                        contactRows.add(ChatSearchContactRow.Contact(item))

                    }
                    // The rows are empty only when nothing has accumulated, in practice when the
                    // first page came back empty; an empty later page keeps the existing rows and
                    // emits success.
                    if (contactRows.isEmpty()){
                        contactRows.add(
                            ChatSearchContactRow.Error(
                                ErrorMessageUIModel.WithResourceID(
                                    titleId = R.string.chat_search_not_found_title,
                                    descriptionId = R.string.chat_search_contact_not_found_description,
                                    imageResourceId = R.drawable.ic_error_not_found,
                                    tryAgainIsEnabled = false
                                )
                            )
                        )
                        // An empty result is reported as a failure with EmptyResponse and a
                        // not-found row whose retry is disabled.
                        setState { ChatSearchUIState.ContactSearchFailed(DomainErrorHolder.EmptyResponse(),contactRows.toList()) }
                    }
                    else {
                        // allFoundedResultCount comes from the repository data, not from the
                        // number of rows shown.
                        setState {
                            ChatSearchUIState.ContactSearchSucceed(
                                searchedText = searchedText,
                                chatRows = contactRows.toList(),
                                allFoundedResultCount = it.data.allFoundedResultCount,timeOnFinding = it.data.timeOnFinding
                            )
                        }
                    }

                }
            }

        }.launchIn(viewModelScope)
    }

    /**
     * Follows the same steps as searchContacts, but uses messageMapper, the message fields and the
     * message states.
     */
    private fun searchMessages(
        searchedText: String, start: Int, rows: Int
    ) {
        startMessageRow = start

        if (start == 0) {
            messageList.clear()
            messageRows.clear()
            foundedMessageCount =0

        }
        if (!messageRows.contains(ChatSearchMessageRow.Loading)){
            messageRows.add(ChatSearchMessageRow.Loading)
        }
        setState { ChatSearchUIState.MessageSearchLoading(messageRows.toList()) }

        // Cancels the previous message collection, so a fast change of text cannot mix old and new
        // pages.
        messageSearchJob?.cancel()
        messageSearchJob = repository.searchMessages(searchedText, start, rows).onEach {
            when(it){
                is DomainData.Failure -> {
                    // Stored so that RefreshMessageSearch can repeat this request.
                    saveMessageRequestToTryAgain(searchedText, start, rows)

                    messageRows.clear()
                    messageRows.add(
                        ChatSearchMessageRow.Error(
                            ErrorMessageUIModel.WithString(
                                errorHandler.handle(it.error," \u0628\u0647 \u0645\u0634\u06a9\u0644 \u062e\u0648\u0631\u062f\u06cc\u0645! \u0646\u062a\u0648\u0646\u0633\u062a\u06cc\u0645 \u0628\u0647 \u0634\u0628\u06a9\u0647 \u06cc\u0627 \u0633\u0631\u0648\u0631 \u0648\u0635\u0644 \u0628\u0634\u06cc\u0645."),
                                description = "",
                                imageResourceId = R.drawable.ic_error_connection,
                                tryAgainIsEnabled = true
                            )
                        )
                    )
                    setState { ChatSearchUIState.MessageSearchFailed(it.error,messageRows.toList()) }


                }
                is DomainData.Success->{
                    messageRows.clear()
                    // Raw page size before de-duplication; loadMoreMessages compares it with 20.
                    foundedMessageCount = it.data.chatList.size
                    val homeChatList = messageMapper.listMap(it.data.chatList)

                    messageList.addAll(homeChatList)
                    // only the first item of each chat is kept
                    val distinctMessages = messageList.distinctBy { item -> item.chatID }
                    messageList.clear()
                    messageList.addAll(distinctMessages)

                    messageList.forEach { item ->
                        messageRows.add(ChatSearchMessageRow.Message(item))

                    }
                    // Reached only when no message has accumulated over all pages so far.
                    if (messageRows.isEmpty()){
                        messageRows.add(
                            ChatSearchMessageRow.Error(
                                ErrorMessageUIModel.WithResourceID(
                                    titleId = R.string.chat_search_not_found_title,
                                    descriptionId = R.string.chat_search_messages_not_found_description,
                                    imageResourceId = R.drawable.ic_error_not_found,
                                    tryAgainIsEnabled = false
                                )
                            )
                        )
                        setState { ChatSearchUIState.MessageSearchFailed(DomainErrorHolder.EmptyResponse(),messageRows.toList()) }


                    }
                    else {
                        setState {
                            ChatSearchUIState.MessageSearchSucceed(
                                searchedText = searchedText,
                                chatRows = messageRows.toList(),
                                allFoundedResultCount = it.data.allFoundedResultCount,timeOnFinding = it.data.timeOnFinding
                            )
                        }
                    }

                }
            }

        }.launchIn(viewModelScope)
    }

    /**
     * A full page of 20 is taken to mean more rows may exist; after a page at offset 0 that
     * returns 20, this requests offset 20 with 20 rows, while a page that returns 13 stops
     * loading. The text passed in is used as given, not the stored one.
     */
    fun loadMoreContacts(searchedText: String) {
        if (foundedContactCount == 20) {
            searchContacts(searchedText, startContactRow + 20, 20)
        }

    }
    /**
     * Same rule for messages: the next offset is startMessageRow plus 20, and only when the last
     * page was full.
     */
    fun loadMoreMessages(searchedText: String) {
        if (foundedMessageCount == 20) {
            searchMessages(searchedText, startMessageRow + 20, 20)
        }

    }

}
