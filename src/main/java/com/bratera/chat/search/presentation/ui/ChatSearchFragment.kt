/*
 * Shows chat search results in two lists, one for messages and one for contacts, inside two
 * containers that the host switches between. The host passes each typed keyword to search, which
 * sends a text-changed intent to the view model only when the keyword differs from the last one.
 * The view model emits UI states, and render collects them and turns them into list rows, hint
 * visibility and result events for listener. initializeViews must create the layout managers
 * before setupActions attaches the infinite-scroll listeners to them, and both run only when isNew
 * is true.
 */
package com.bratera.chat.search.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bratera.chat.base.RefactorBaseFragment
import com.bratera.chat.base.safeCollectLatestLifecycleFlow
import com.bratera.chat.databinding.FragmentChatSearchBinding
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.event.model.ChatSearchEventModel
import com.bratera.chat.search.presentation.intent.ChatSearchIntent
import com.bratera.chat.search.presentation.model.ChatSearchContactRow
import com.bratera.chat.search.presentation.model.ChatSearchMessageRow
import com.bratera.chat.search.presentation.model.SearchMode
import com.bratera.chat.search.presentation.state.ChatSearchUIState
import com.bratera.chat.search.presentation.vm.ChatSearchViewModel
import com.bratera.chat.util.EventKeys
import com.bratera.chat.util.InfiniteScrollListener
import com.bratera.chat.util.Utils
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible

import org.koin.android.ext.android.inject
import org.koin.core.Koin

class ChatSearchFragment : RefactorBaseFragment<FragmentChatSearchBinding>(),
    CustomKoinComponent {

    companion object {
        const val MinCharToSearch = 2
        const val NUMBER_OF_ROWS = 20
        const val START_ROW = 0
        const val columnCount = 1

        /**
         * The instance gets an empty argument bundle, so no state is passed in through arguments.
         */
        fun newInstance(): ChatSearchFragment {
            val args = Bundle()
            val chatSearchFragment = ChatSearchFragment()
            chatSearchFragment.arguments = args
            return chatSearchFragment
        }

    }

    /**
     * Receives row clicks, back presses and search events; every call goes through ?., so nothing
     * is sent while this is null.
     */
    var listener: ChatSearchFragmentListener? = null
    /**
     * Holds the last keyword accepted by search. Empty means no search, so render shows the hints
     * instead of the lists and load-more requests are skipped.
     */
    private var keyword = ""
    private val viewModel: ChatSearchViewModel by inject()
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentChatSearchBinding =
        FragmentChatSearchBinding.inflate(inflater, container, false)

    /**
     * Does nothing when the fragment has no context or no view, for example after the view is
     * destroyed.
     */
    private fun hideKeyboard() {
        context?.let { ctx ->
            view?.let {
                Utils.hideSoftKeyboard(ctx, it)
            }
        }
    }


    /**
     * Both lists start hidden, and render shows them once the keyword is non-empty.
     */
    private fun initializeViews() {
        messageListLayoutManager = LinearLayoutManager(context)
        binding.messagesRecyclerview.layoutManager = messageListLayoutManager
        binding.messagesRecyclerview.gone()
        contactListLayoutManager = LinearLayoutManager(context)
        binding.contactsRecyclerview.layoutManager = contactListLayoutManager
        binding.contactsRecyclerview.gone()
    }

    private fun listenToStates() {
        safeCollectLatestLifecycleFlow(this@ChatSearchFragment, viewModel.uiState) { state ->
            render(state)
        }
    }

    private fun render(state: ChatSearchUIState) {
        // List and hint visibility follows the keyword, not the state. This block runs before the
        // when, so the cleared states below can still hide a list after it has been shown here.
        if (keyword.isEmpty()) {
            binding.messagesRecyclerview.gone()
            binding.contactsRecyclerview.gone()
            binding.txtMessagesHint.visible()
            binding.txtContactsHint.visible()
        } else {
            binding.messagesRecyclerview.visible()
            binding.contactsRecyclerview.visible()
            binding.txtMessagesHint.gone()
            binding.txtContactsHint.gone()
        }

        when (state) {
            is ChatSearchUIState.MessageSearchFailed -> renderMessageList(
                state.chatRows
            )
            is ChatSearchUIState.MessageSearchLoading -> renderMessageList(
                state.chatRows
            )
            ChatSearchUIState.Init -> Unit
            ChatSearchUIState.Idle -> Unit

            is ChatSearchUIState.MessageSearchSucceed -> {
                renderMessageList(state.chatRows)
                // The event is sent only while the messages container is showing. For example,
                // after searchInUsers a message result still fills the list but is not reported,
                // so the reported SearchMode matches what the user sees.
                if (binding.frmlytMessagesContainer.visibility == View.VISIBLE)
                    listener?.eventHappened(
                        EventKeys.CHAT_SEARCH_RESULT,
                        ChatSearchEventModel.SearchResult(
                            state.searchedText,
                            state.allFoundedResultCount,
                            SearchMode.CONTENT
                        )
                    )
            }

            // This overrides the keyword-based visibility above, so the contact list is hidden and
            // its hint shown even when the keyword is non-empty.
            ChatSearchUIState.ContactListCleared -> {
                renderContactList(emptyList())
                binding.contactsRecyclerview.gone()
                binding.txtContactsHint.visible()
            }
            ChatSearchUIState.MessageListCleared -> {
                renderMessageList(emptyList())
                binding.messagesRecyclerview.gone()
                binding.txtMessagesHint.visible()
            }

            is ChatSearchUIState.ContactSearchFailed -> {
                renderContactList(state.chatRows)
            }
            is ChatSearchUIState.ContactSearchLoading -> {
                renderContactList(state.chatRows)
            }
            is ChatSearchUIState.ContactSearchSucceed -> {
                renderContactList(state.chatRows)
                if (binding.frmlytContactsContainer.visibility == View.VISIBLE)
                    listener?.eventHappened(
                        EventKeys.CHAT_SEARCH_RESULT,
                        ChatSearchEventModel.SearchResult(
                            state.searchedText,
                            state.allFoundedResultCount,
                            SearchMode.CONTACTS
                        )
                    )
            }
            // The back press reaches the listener as a state from the view model, not as a direct
            // call from shouldHandleBackPress.
            ChatSearchUIState.BackButtonClicked -> listener?.onBackButtonClick()
        }
    }

    /**
     * Each call rebuilds every contact row from items. Contacts are keyed by userID, while the
     * loading and error rows use fixed ids, so one of each per list is expected.
     */
    private fun renderContactList(items: List<ChatSearchContactRow>) =
        binding.contactsRecyclerview.withModels {

            items.forEach {
                when (it) {
                    is ChatSearchContactRow.Contact -> ChatContactRowModel_()
                        .id(it.rowData.userID)
                        .uiModel(it.rowData)
                        .spanSizeOverride { totalSpanSize, _, _ ->
                            totalSpanSize
                        }
                        .listener {
                            // The keyboard is hidden and the view model set to Idle before the
                            // host navigates to the chosen chat.
                            hideKeyboard()
                            viewModel.sendIntent(ChatSearchIntent.Idle)
                            listener?.onContactRowClick(
                                it.rowData.chatID,
                                it.rowData.userID,
                                it.rowData.userHashID,
                                it.rowData.vendorID,
                                it.rowData.chatType.name

                            )
                        }.addTo(this)
                    is ChatSearchContactRow.Loading -> ChatLoadingRowModel_()
                        .id("loading")
                        .addTo(this)
                    is ChatSearchContactRow.Error -> ChatErrorRowModel_()
                        .id("error")
                        .uiModel(it.rowError)
                        .listener {
                            // Asks the view model to retry the contact search that produced this
                            // error row.
                            viewModel.sendIntent(ChatSearchIntent.RefreshContactSearch)
                        }.addTo(this)
                }
            }
        }

    lateinit var contactListLayoutManager: LinearLayoutManager

    /**
     * Delegates to the inherited CustomKoinComponent implementation, which the injected viewModel
     * resolves through.
     */
    override fun getKoin(): Koin {
        return super.getKoin()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen puts the view model back into its idle state.
        viewModel.sendIntent(ChatSearchIntent.Idle)
    }

    override fun onStart() {
        super.onStart()
        // States are collected from onStart, and each start also reports a search-box click event.
        listenToStates()
        listener?.eventClick(EventKeys.CHAT_SEARCH_BOX_CLICK)
    }

    private fun setupActions() {
        binding.messagesRecyclerview.addOnScrollListener(object : InfiniteScrollListener(messageListLayoutManager) {
            override fun isDataLoading(): Boolean {
                // While a message page is loading, the scroll listener is told not to request
                // another one, which prevents duplicate load-more calls.
                return viewModel.uiState.value is ChatSearchUIState.MessageSearchLoading
            }

            override fun onLoadMore() {
                // An empty keyword means there is no active search, so no page is requested.
                if (keyword.isNotEmpty()) {
                    viewModel.loadMoreMessages(keyword)
                }
            }

            // Scrolling far enough through message results hides the keyboard so more rows are
            // visible.
            override fun onScrollMoreThanHalfOfScreen() {
                hideKeyboard()
            }
        })
        // Works like the message listener but checks the contact loading state and loads more
        // contacts. It has no keyboard hiding.
        binding.contactsRecyclerview.addOnScrollListener(object : InfiniteScrollListener(contactListLayoutManager) {
            override fun isDataLoading(): Boolean {
                return viewModel.uiState.value is ChatSearchUIState.ContactSearchLoading
            }

            override fun onLoadMore() {
                if (keyword.isNotEmpty()) {
                    viewModel.loadMoreContacts(keyword)
                }
            }
        })
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup runs only when isNew is true. setupActions reads the lateinit layout managers,
        // so it must follow initializeViews.
        if (isNew) {
            initializeViews()
            setupActions()
        }
    }

    /**
     * Mirrors renderContactList for messages. Rows are keyed by foundedMessageID, and the error
     * row retries the message search.
     */
    fun renderMessageList(items: List<ChatSearchMessageRow>) =
        binding.messagesRecyclerview.withModels {

            items.forEach {
                when (it) {
                    is ChatSearchMessageRow.Message -> ChatMessageRowModel_()
                        .id(it.rowData.foundedMessageID)
                        .uiModel(it.rowData)
                        .spanSizeOverride { totalSpanSize, _, _ ->
                            totalSpanSize
                        }
                        .listener {
                            // Like contact clicks, this hides the keyboard and sends Idle, then
                            // passes foundedMessageID to the listener so the host can open the
                            // chat at that message.
                            hideKeyboard()
                            viewModel.sendIntent(ChatSearchIntent.Idle)
                            listener?.onMessageRowClick(
                                it.rowData.chatID, it.rowData.userID,
                                it.rowData.userHashID, it.rowData.vendorID, it.rowData.foundedMessageID, it.rowData.chatType.name)
                        }.addTo(this)
                    is ChatSearchMessageRow.Loading -> ChatLoadingRowModel_()
                        .id("loading")
                        .addTo(this)
                    is ChatSearchMessageRow.Error -> ChatErrorRowModel_()
                        .id("error")
                        .uiModel(it.rowError)
                        .listener {
                            viewModel.sendIntent(ChatSearchIntent.RefreshMessageSearch)
                        }.addTo(this)
                }
            }
        }

    lateinit var messageListLayoutManager: LinearLayoutManager

    fun search(keyword: String) {
        // Repeated keywords are dropped: calling search("ab") twice sends one SearchTextChanged
        // intent. Clearing to "" still sends an intent because it differs from the previous
        // keyword.
        if (keyword != this.keyword) {
            this.keyword = keyword
            viewModel.sendIntent(ChatSearchIntent.SearchTextChanged(keyword))
        }
    }

    fun searchInMessages() {
        showMessages()
    }

    fun searchInUsers() {
        showUsers()
    }

    /**
     * Always returns false, so the host still performs its own back handling. This call only sends
     * the back intent to the view model.
     */
    fun shouldHandleBackPress(): Boolean {
        viewModel.sendIntent(ChatSearchIntent.BackButtonClick)
        return false
    }

    /**
     * Which container is visible decides whether a succeeded message or contact search sends its
     * result event in render.
     */
    private fun showMessages() {
        binding.frmlytMessagesContainer.visible()
        binding.frmlytContactsContainer.gone()
    }

    private fun showUsers() {
        binding.frmlytMessagesContainer.gone()
        binding.frmlytContactsContainer.visible()
    }

}
