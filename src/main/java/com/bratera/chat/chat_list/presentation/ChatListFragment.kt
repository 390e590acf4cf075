/*
 * Shows the chat list and keeps it current. The view model's data-state flow feeds a RecyclerView
 * adapter with channel and private items, then last-activity data for private users is turned into
 * per-item status. View-state changes drive the swipe-refresh spinner and a panel for empty,
 * error, disabled and no-filter-result cases, with a delayed recheck after loading. Websocket and
 * push events on an event bus trigger refreshes and report connection status to the host through
 * listener. The selection actions read ids from the adapter, so they do nothing before
 * setupChatList has created it.
 */
package com.bratera.chat.chat_list.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.BrateraChat
import com.bratera.chat.R
import com.bratera.chat.base.BaseFragment
import com.bratera.chat.base.safeCollectLatestLifecycleFlow
import com.bratera.chat.chat.presentation.customview.DeleteChatListDialog
import com.bratera.chat.chat_list.data.model.ChatListUpdateDataSource
import com.bratera.chat.chat_list.data.model.SearchFilterType
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.chat_list.presentation.action.ChatListUiAction
import com.bratera.chat.chat_list.presentation.adapter.ChatListAdapter
import com.bratera.chat.chat_list.presentation.adapter.ChatListItem
import com.bratera.chat.chat_list.presentation.state.ChatListDataState
import com.bratera.chat.chat_list.presentation.state.ChatListUIState
import com.bratera.chat.chat_list.presentation.state.ChatListViewState
import com.bratera.chat.databinding.FragmentChatListBinding
import com.bratera.chat.databinding.ViewChatEmptyBinding
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.live_data_service.model.MessageUpdateEventType
import com.bratera.chat.live_data_service.pusher.MessageUpdateDataByPusherDomainModel
import com.bratera.chat.live_data_service.pusher.PusherResultModel
import com.bratera.chat.live_data_service.webSocket.model.MessageUpdateDataByWebSocketDomainModel
import com.bratera.chat.live_data_service.webSocket.model.WebSocketResultModel
import com.bratera.chat.util.extension.checkIfFragmentAttached
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.kosert.flowbus.EventsReceiver
import me.kosert.flowbus.bindLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The host talks to this screen through listener and onFilterChatsClick; both are nullable, and
 * each call on them is skipped while unset.
 */
class ChatListFragment : BaseFragment<FragmentChatListBinding, ChatListViewState, ChatListViewModel>(),
    CustomKoinComponent {

    override val viewModel: ChatListViewModel by viewModel()
    /**
     * This value is also handed to the adapter when setupChatList builds it.
     */
    var listener: ChatListFragmentListener? = null

    /**
     * When false, setupEmptyState shows the panel with the disabled image and hides the list
     * whatever the data is.
     */
    var isChatActive = true
    /**
     * Reads false while the adapter has not been created yet.
     */
    private val selectionMode
        get() = adapter?.selectionMode ?: false

    /**
     * Bound to this fragment's lifecycle in updateListFromLiveChatService, which runs on every
     * onStart.
     */
    private val chatLiveServiceEventReceiver: EventsReceiver = EventsReceiver()

    fun cancelSelection() {
        adapter?.cancelSelection()
    }

    /**
     * Nothing is deleted until the user confirms in the dialog. The later ChatsDeleted state
     * clears the selection in onViewStateChanged.
     */
    fun deleteSelectedChats() {
        if (activity != null) {
            adapter?.run {
                if (selectionMode) {
                    val dialog =
                        DeleteChatListDialog(
                            onDeleteClicked = { dialog, deleteView ->
                                deleteView.setOnClickListener {
                                    // The selected ids are read when the delete view is tapped,
                                    // not when the dialog opens.
                                    viewModel.newDeleteChats(this@run.selectedItemIds)
                                    dialog.dismiss()
                                }
                            },
                            onCancelClicked = { dialog, cancelView ->
                                cancelView.setOnClickListener { dialog.dismiss() }
                            }
                        )

                    dialog.show(childFragmentManager, "DeleteChatList")
                }
            }
        }
    }

    /**
     * Passes the adapter's selected ids without checking selectionMode; does nothing without an
     * activity or an adapter.
     */
    fun markSelectedChatsAsRead() {
        if (activity != null) {
            adapter?.let { adapter ->
                viewModel.markChatsAsRead(adapter.selectedItemIds)
            }
        }
    }

    /**
     * Same guards as markSelectedChatsAsRead, with the unread request.
     */
    fun markSelectedChatsAsUnread() {
        if (activity != null) {
            adapter?.let { adapter ->
                viewModel.markChatsAsUnread(adapter.selectedItemIds)
            }
        }
    }

    /**
     * Returns false when the press only ended selection mode, and true after forwarding it to the
     * listener.
     */
    fun shouldHandleBackPress(): Boolean {
        if (selectionMode) {
            cancelSelection()
            return false
        }
        listener?.onBackClick()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment creation; the outcome comes back through uiState as
        // ConfigFetchSucceed or Failed, and render handles both.
        viewModel.fetchAndUpdateConfig()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Binding is used only while a view exists; the values are read back under the same keys
        // in onViewStateRestored.
        if (view != null) {
            with(binding.rvChatList) {
                outState.putInt("X", scrollX)
                outState.putInt("Y", scrollY)
            }
        }

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        updateListFromLiveChatService()

        // A global flag, checked on every start, that forces a refresh when set.
        if (BrateraChat.getShouldUpdateChatList()) {
            viewModel.updateChatList(true)
        }
    }

    override val layoutRes: Int = R.layout.fragment_chat_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When isNew is false, these setup calls are skipped, but the collectors below are still
        // registered against the new view lifecycle.
        if (this.isNew) {
            setForceUpdateMessage()
            setupChatList()
            // Every scroll callback is turned into a Scroll action and passed to viewModel.accept.
            setupScrollListener(onScrollChanged = viewModel.accept)
            setupSwipeRefreshLayout()
            setForceMessageText()
            goToMarketForDownloadApp()
            viewModel.onlineFeatures()
            viewModel.forceUpdateFeatureFlag()
            viewModel.updateChatList(true)
        }

        listenToUIStates()
        listenToDataState(viewModel.state)
        observeUnseenMessageCount()

        // For a new view the refresh above already ran, so it is not repeated; the cross-screen
        // flag is cleared in both cases.
        if (shouldUpdateChatList()) {
            if (!isNew) {
                viewModel.updateChatList(true)
            }
            ChatListUpdateDataSource.receiveAnUpdateForOtherChatScreen = false
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Falls back to 0, 0 when there is no saved bundle.
        binding.rvChatList.scrollTo(
            savedInstanceState?.getInt("X") ?: 0,
            savedInstanceState?.getInt("Y") ?: 0
        )
    }

    var onFilterChatsClick: ((isFiltered: Boolean) -> Unit)? = null

    /**
     * Opens only while the fragment is visible. Choosing a filter updates the view model and tells
     * the host whether any filter is active. Choosing NONE also calls onRemoveFilterClick with the
     * updated filterType.
     */
    fun showFilterBottomSheet() {
        if (this.isVisible) {
            ChatListFilterBottomSheet(viewModel.filterType, onFilterSelected = { filter->
                viewModel.updateFilter(filter)
                onFilterChatsClick?.invoke(filter != SearchFilterType.NONE)
                if (filter == SearchFilterType.NONE)
                    listener?.onRemoveFilterClick(viewModel.filterType)
            }).show(childFragmentManager, "btnSheetChatFilter")
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentChatListBinding =
        FragmentChatListBinding.inflate(inflater, container, false)

    /**
     * Maps each view state to spinner and panel changes. Every branch but FailedToDeleteChats
     * touches binding directly.
     */
    override fun onViewStateChanged(newState: ChatListViewState) {
        lastViewState = newState
        when (newState) {
            is ChatListViewState.UpdatingChats -> {
                // setupEmptyState(false) hides the panel and shows the list, unless chat is
                // inactive.
                binding.srlChatList.isRefreshing = true
                checkIfFragmentAttached {
                    setupEmptyState(false)
                }
            }
            is ChatListViewState.ChatsLoaded -> {
                if (binding.srlChatList.isRefreshing) {
                    binding.srlChatList.isRefreshing = false
                }
                // The badge shows the filterType current when loading finished.
                listener?.showChatFilterBadge(viewModel.filterType)
                // Re-check the empty state shortly after the list has been loaded
                binding.emptyView.root.postDelayed(emptyStateTask, 350)
            }
            is ChatListViewState.ChatsDeleted -> {
                cancelSelection()
            }
            is ChatListViewState.FailedToUpdateChats -> {
                checkIfFragmentAttached {
                    // isError true swaps in the network-error text and image, and for customer
                    // clients shows the retry and report buttons.
                    setupEmptyState(true,true)
                }
                // The exception is passed on to the host; FailedToFetchChatList below does not do
                // this.
                listener?.onGetChatListException(newState.exception)
                if (binding.srlChatList.isRefreshing) {
                    binding.srlChatList.isRefreshing = false
                }
            }

            is ChatListViewState.FailedToFetchChatList -> {
                checkIfFragmentAttached {
                    setupEmptyState(true,true)
                }
                if (binding.srlChatList.isRefreshing)
                    binding.srlChatList.isRefreshing = false
            }

            is ChatListViewState.FailedToDeleteChats -> {
                // TODO: show error on top of the screen (SnackBar or Error Toast)
            }
        }
    }

    /**
     * Holds the most recent state passed to onViewStateChanged, starting as UpdatingChats.
     */
    private var lastViewState: ChatListViewState = ChatListViewState.UpdatingChats

    /**
     * Consecutive equal states are dropped. Each new state is cut down to channel and private
     * items, which are submitted to the adapter. While the spinner is off, any pending delayed
     * empty check is cancelled and the check runs at once on the filtered list. While refreshing,
     * the decision is left to the task posted on ChatsLoaded. Collection stops with the view
     * lifecycle and is skipped when there is no view.
     */
    private fun listenToDataState(uiState: Flow<ChatListDataState>) {
        if (view != null)
            uiState
                .distinctUntilChanged()
                .onEach { state ->
                    val dataList = state.chats.filter {
                        it is ChatListItem.Channel || it is ChatListItem.Private
                    }
                    if (dataList.isNotEmpty()) {
                        // Each non-empty emission starts a new last-activity request for the
                        // private users in it.
                        getUsersLastActivity(dataList)
                    }
                    adapter?.submitList(dataList)
                    if (!binding.srlChatList.isRefreshing) {
                        binding.emptyView.root.removeCallbacks(emptyStateTask)
                        checkIfFragmentAttached { setupEmptyState(dataList.isEmpty()) }
                    }
                }.flowOn(Dispatchers.Main)
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun listenToUIStates() {
        // Each new UI state goes to render.
        safeCollectLatestLifecycleFlow(viewModel.uiState) { render(it) }
    }

    private fun observeUnseenMessageCount() {
        if (view != null)
            // Forwards every unseen-count value to the host while the view lifecycle is active.
            viewModel.unseenMessageCountLiveData.observe(viewLifecycleOwner, Observer {
                listener?.onUnseenMessageCountUpdated(it)
            })
    }

    /**
     * If the adapter is null, itemCount == 0 compares null with 0 and gives false, so the list
     * counts as not empty.
     */
    private val emptyStateRunnable: () -> Unit = {
        checkIfFragmentAttached {
            setupEmptyState(
                adapter?.itemCount == 0
            )
        }
    }

    /**
     * One shared Runnable instance, so removeCallbacks in listenToDataState cancels exactly the
     * task posted on ChatsLoaded.
     */
    private val emptyStateTask = Runnable { emptyStateRunnable() }

    /**
     * Both config success and failure refresh online features; success also passes the search flag
     * to the host. Idle and other states do nothing.
     */
    private fun render(state: ChatListUIState) {
        when (state) {
            ChatListUIState.Idle -> Unit
            is ChatListUIState.ConfigFetchSucceed -> {
                listener?.checkChatSearchFeatureFlag(state.config.isSearchChatListOn)
                viewModel.onlineFeatures()
            }
            ChatListUIState.Failed -> {
                viewModel.onlineFeatures()
            }
            else -> Unit
        }
    }

    private fun setForceMessageText() {
        // The message text is read from the feature flag once, during view setup.
        val forceMessageFeatureFlag = viewModel.forceMessageFeatureFlag()
        binding.forceLayout.tvForceMessage.text = forceMessageFeatureFlag
    }

    /**
     * A null flag value leaves the force layout's visibility unchanged. A value greater than
     * "2.36" by isVersionGreater shows it, and any other value hides it.
     */
    private fun setForceUpdateMessage() {
        if (view != null)
        viewModel.forceUpdateFeatureFlagLiveData.observe(viewLifecycleOwner) { version ->
            version?.let {
                if (isVersionGreater(it, "2.36"))
                    binding.forceLayout.root.visibility = VISIBLE
                else
                    binding.forceLayout.root.visibility = GONE
            }
        }
    }

    /**
     * Compares dot-separated parts as integers, treating missing or non-numeric parts as 0. For
     * example, "2.4" against "2.36" compares 4 with 36 and gives false. "2.36.1" against "2.36"
     * compares 1 with 0 and gives true. Equal values such as "2.36.0" give false.
     */
    private fun isVersionGreater(version: String, other: String): Boolean {
        val a = version.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val b = other.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return false
    }

    private fun setViewOfToastForSelectChatList(): View {
        return layoutInflater.inflate(R.layout.layout_custom_toast_in_chat, null)
    }

    /**
     * Null until setupChatList runs.
     */
    private var adapter: ChatListAdapter? = null
    /**
     * The last user-online LiveData observed, kept so the next updateChatStatus call can detach it
     * before observing the new one.
     */
    private var userOnlineSource: LiveData<*>? = null
    private fun setupChatList() {
        // The scroll listener casts this layout manager, so setupScrollListener has to run after
        // this method.
        binding.rvChatList.layoutManager = LinearLayoutManager(activity)
        binding.rvChatList.setHasFixedSize(true)
        // The unseen-count flag is read once and fixed for this adapter instance.
        val unseenMessageCountFeatureFlag = viewModel.unseenMessageCountFeatureFlag()
        adapter = ChatListAdapter(
            listener,unseenMessageCountFeatureFlag
        )
        binding.rvChatList.adapter = adapter
        if (view != null)
        // Keeps the adapter's current user id in step with the view model for the lifetime of the
        // view.
        viewModel.currentUserId.observe(viewLifecycleOwner) {
            adapter?.currentUserId = it
        }
    }

    private fun getUsersLastActivity(
        dataList: List<ChatListItem>
    ) {
        // Gathers the user id of each private chat; channel items add none, and a user found in
        // two items is added twice.
        val usersId = ArrayList<Long>()
        dataList.forEach {
            if (it.chat is Chat.Private) {
                val chat = it.chat as Chat.Private
                usersId.add(chat.user.id)
            }
        }
        if (view != null)
        // catch drops request errors, so statuses stay as they were on failure. collectLatest
        // cancels handling of an older result when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUsersLastActivity(
                usersId = usersId
            ).catch {

            }.collectLatest {
                updateChatStatus(usersId,dataList,it)
            }
        }
    }

    /**
     * Detaches the previous online source and observes the new one. On each emission it pairs the
     * two epoch values with each user's last-activity string. The status is written into the first
     * matching private item, and the adapter then rebinds.
     */
    private fun updateChatStatus(
        usersId: List<Long>,
        dataList: List<ChatListItem>,
        userLastActivity: Map<String, String>
    ) {
        // Built on each call with the default locale and time zone; parse throws if a stored date
        // does not match this pattern.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        if (view != null)
        viewModel.userOnlineLiveData().also {
            userOnlineSource?.removeObservers(viewLifecycleOwner)
            userOnlineSource = it
        }.observe(viewLifecycleOwner) {
            val epochSecondsNowHour = it.first
            val epochSecondsNow = it.second
            usersId.forEach { userId ->
                val date = userLastActivity[userId.toString()]
                if (date != null) {
                    val user = dataList.firstOrNull {
                        it is ChatListItem.Private && it.chat.user.id == userId
                    }
                    (user as? ChatListItem.Private)?.chat?.userStatus =
                        viewModel.getUserStatus(format.parse(date), epochSecondsNowHour, epochSecondsNow)
                }
            }

            // Statuses were changed on existing items in place, so a full rebind is requested.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Tries the market: URI first. If startActivity throws, for example when no app handles it, it
     * opens the web store page instead; that second attempt is not caught.
     */
    private fun goToMarketForDownloadApp() {
        binding.forceLayout.tvDownloadApp.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=$PACKAGE_NAME")
                startActivity(intent)
            } catch (e: Exception) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$PACKAGE_NAME")
                startActivity(intent)
            }
        }
    }

    /**
     * The panel appears when the list is empty and chat is active, or whenever chat is inactive.
     * For example, active with items hides the panel, while inactive shows it even with items.
     * Client names other than the two handled leave the image and description as an earlier call
     * set them. Click listeners are reassigned on every call.
     */
    internal fun setupEmptyState(isEmpty: Boolean, isError:Boolean = false) {

        val hasTitle = (isEmpty && isChatActive) || !isChatActive

        // Set visibility of RecyclerView based on the condition
        binding.rvChatList.visibility = if (hasTitle) GONE else VISIBLE

        with(binding.emptyView) {
            root.visibility = if (hasTitle) VISIBLE else GONE
            emptyTitleText.text = getString(R.string.chat_empty_title)
            // The title is hidden for errors and for inactive chat.
            emptyTitleText.visibility = if (isChatActive&&!isError) VISIBLE else GONE
            when (BrateraChat.clientName) {
                "android.vendor" -> {
                    if (isChatActive)
                        imgEmptyState.setImageResource(R.drawable.vendor_chat_empty)
                    else
                        imgEmptyState.setImageResource(R.drawable.chat_disabled)

                    emptyDescText.text = getString(
                        if (isChatActive) R.string.chat_empty_vendor_title else R.string.chat_tab_not_active
                    )
                    // Error text and image replace whatever the active or inactive branch set just
                    // above.
                    if (isError) {
                        emptyDescText.text = "به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                        imgEmptyState.setImageResource(R.drawable.vendor_chat_net_error)
                    }
                    // Vendor clients never get the retry and report buttons.
                    buttons.gone()
                }

                "android.customer" -> {
                    if (isChatActive)
                        imgEmptyState.setImageResource(R.drawable.customer_chat_empty)
                    else
                        imgEmptyState.setImageResource(R.drawable.chat_disabled)
                    emptyDescText.text = getString(
                        if (isChatActive) R.string.chat_empty_customer_title else R.string.chat_tab_not_active
                    )
                    if (isError) {
                        emptyDescText.text = "به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم."
                        imgEmptyState.setImageResource(R.drawable.customer_chat_net_error)
                    }
                    // Customer clients get the retry and report buttons only on error.
                    buttons.isVisible = isError
                }
            }
            // Runs after the client branch, so its filter-result texts and image take precedence.
            setupNoFilterState(isChatActive, isError, this)
            btnTry.setOnClickListener {
                // Hides the panel at once and forces a refresh; later states decide whether it
                // comes back.
                root.gone()
                viewModel.updateChatList(true)
            }
            btnReport.setOnClickListener {
                // Invoked only when a technical report callback has been set.
                with(BrateraChat.technicalReportCallBack) {
                    this?.let { it() }
                }
            }
            btnRemoveFilter.setOnClickListener {
                // Clears the filter and tells the host, with false meaning no filter is active.
                viewModel.updateFilter(SearchFilterType.NONE)
                listener?.onRemoveFilterClick(viewModel.filterType)
                onFilterChatsClick?.invoke(false)
            }
        }

    }

    private fun setupNoFilterState(
        isActive: Boolean,
        isError: Boolean,
        binding: ViewChatEmptyBinding
    ) {
        // Applies only for active chat without an error while a filter is applied. It hides the
        // retry and report buttons and shows the remove-filter action with the filter-empty title.
        if (isActive && !isError && viewModel.isAppliedFilter) {
            binding.btnRemoveFilter.visible()
            binding.buttons.gone()
            binding.emptyDescText.text = ""
            binding.emptyTitleText.text = getString(R.string.EmptyResultFilter)
            if (BrateraChat.clientName == "android.vendor") {
                binding.imgEmptyState.setImageResource(R.drawable.nofilter_customer)
            } else {
                binding.imgEmptyState.setImageResource(R.drawable.nofilter_customer)
            }
        } else {
            binding.btnRemoveFilter.gone()
        }
    }

    private fun setupScrollListener(onScrollChanged: (ChatListUiAction.Scroll) -> Unit) {
        val layoutManager = binding.rvChatList.layoutManager as LinearLayoutManager
        binding.rvChatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The view model gets the total count, the attached child count and the last
                // visible position on every onScrolled callback.
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                onScrollChanged(ChatListUiAction.Scroll(visibleItemCount, lastVisibleItem, totalItemCount))
            }
        })
    }

    private fun setupSwipeRefreshLayout() {
        // Pull-to-refresh forces a full update.
        binding.srlChatList.setOnRefreshListener {
            viewModel.updateChatList(true)
        }
    }

    /**
     * A global flag shared with other chat screens, cleared in onViewCreated after it is read.
     */
    private fun shouldUpdateChatList() = ChatListUpdateDataSource.receiveAnUpdateForOtherChatScreen

    private fun updateListFromLiveChatService() {
        // Subscribes only when the push feature flag is on, to both websocket and push event
        // types. Sticky subscriptions deliver the last posted event of each type at once.
        // runCatching drops any exception thrown while subscribing.
        if (viewModel.pusherFeatureFlag()) {
            val receiver = chatLiveServiceEventReceiver.bindLifecycle(this)
            runCatching {
                receiver.apply {
                    subscribeTo<MessageUpdateDataByWebSocketDomainModel>(receiveStickyEvent = true) {
                        // Only CHAT_UPDATE refreshes the list; other action types are ignored.
                        when (it.actionType) {
                            MessageUpdateEventType.CHAT_UPDATE -> {
                                viewModel.updateChatList(true)
                            }

                            else -> {}
                        }
                    }
                    subscribeTo<WebSocketResultModel.SuccessConnection>(receiveStickyEvent = true) {
                        listener?.onLiveChatConnectionStatus(it.message)
                    }
                    subscribeTo<WebSocketResultModel.SuccessSubscription>(receiveStickyEvent = true) {
                        listener?.onLiveChatConnectionStatus(it.message)
                    }
                    // Websocket errors always reach the host, unlike push errors below.
                    subscribeTo<WebSocketResultModel.AnyErrorOnConnectionOrSubscription>(receiveStickyEvent = true) {
                        listener?.onLiveChatErrorHappened(it.message)
                    }

                    subscribeTo<MessageUpdateDataByPusherDomainModel>(receiveStickyEvent = true) {
                        when (it.actionType) {
                            MessageUpdateEventType.CHAT_UPDATE -> {
                                viewModel.updateChatList(true)
                            }

                            else -> {}
                        }
                    }
                    subscribeTo<PusherResultModel.ConnectionStateChanged>(receiveStickyEvent = true) {
                        listener?.onLiveChatConnectionStatus(it.message)
                    }
                    subscribeTo<PusherResultModel.AnyErrorOnConnectionOrSubscription>(receiveStickyEvent = true) {
                        // Push errors reach the host only when the send-errors flag is on.
                        if (viewModel.shouldSendErrorsFeatureFlag()) {
                            listener?.onLiveChatErrorHappened(it.message)
                        }
                    }
                }
            }

        }
    }

    companion object {
        /**
         * The application id used in both the market and web store URIs.
         */
        const val PACKAGE_NAME = "ir.bratera.app"
    }
}
