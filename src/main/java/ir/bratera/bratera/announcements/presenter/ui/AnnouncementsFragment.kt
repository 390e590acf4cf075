/*
 * Shows a paged list of announcements, optionally split into tabs, driven by
 * AnnouncementsViewModel. User actions (pull to refresh, scrolling to the end, tapping an item,
 * retry, read all) become intents sent to the view model. renderState collects vm.uiState and
 * turns each state into changes to the adapter, the swipe spinner and the shared error/empty
 * panel. The Initial state sets up the list and tabs and starts a delayed unread-count fetch. The
 * tabs' horizontal scroll offset is saved in onPause and restored in onResume. Most actions also
 * send a tracker event carrying the same four user fields from userViewModel.
 */
package ir.bratera.bratera.announcements.presenter.ui

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.announcements.domain.model.Announcement
import ir.bratera.bratera.announcements.domain.model.UnreadAnnouncementsCount
import ir.bratera.bratera.announcements.presenter.intent.AnnouncementsUiIntent
import ir.bratera.bratera.announcements.presenter.listener.AnnouncementEventListener
import ir.bratera.bratera.announcements.presenter.listener.AnnouncementItemListener
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState
import ir.bratera.bratera.announcements.presenter.vm.AnnouncementsViewModel
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.copyToClipboard
import ir.bratera.bratera.common.extension.tryCatch
import ir.bratera.bratera.common.extension.verticalLinearLayoutManager
import ir.bratera.bratera.common.extension.onLoadMore
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.extension.isVisible
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.utils.other.IntentUtils
import ir.bratera.bratera.common.utils.other.widget.ToastUtils
import ir.bratera.bratera.databinding.FragmentAnnouncementsBinding
import ir.bratera.bratera.tracker.TrackerEvent
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.user.data.UserViewModel
import ir.bratera.bratera.view.widget.HorizontalSelectableTabsView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's item listener, the tracker-event listener and its own swipe-refresh
 * listener; it is also passed to vm.setupTabs.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class AnnouncementsFragment : Hilt_AnnouncementsFragment<FragmentAnnouncementsBinding>(), AnnouncementItemListener,
    AnnouncementEventListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Owns paging (pageNumber, isLastPageLoaded) and readAllMode; the fragment reads these to
     * decide whether to request more and which page number to report.
     */
    private val vm: AnnouncementsViewModel by viewModels()
    override fun showBottomNavigation(): Boolean = false

    /**
     * Used only to fill the vendor, user, order count and user type fields of tracker events.
     */
    private val userViewModel: UserViewModel by viewModels()


    //ADAPTER
    private val announcementAdapter: AnnouncementAdapter by lazy { AnnouncementAdapter(activity as Activity, this) }

    /**
     * Called on the Loading state, so a new first page never lands after stale rows.
     */
    private fun clearData() {
        announcementAdapter.clearItems()
    }

    /**
     * Removes the adapter's bottom loading row; used for both MoreData and AllDataLoaded.
     */
    private fun hideAdapterLoading() {
        announcementAdapter.hideLoading()
    }

    private fun hideSwipeLoading() {
        binding.swipeRefresh.isRefreshing = false
    }

    private fun showAdapterLoading() {
        announcementAdapter.showLoading()
    }

    private fun showSwipeLoading() {
        binding.swipeRefresh.isRefreshing = true

    }

    //TABS
    private var tabs = listOf<HorizontalSelectableTabsView.Tab>()

    // Saved scroll offsets (x, y) of the tabs scroll view
    private val scrollViewScrollState = mutableListOf(0, 0)

    /**
     * Adds every tab to tabsView, then selects the first one and scrolls to the start. It relies
     * on addTabs having cleared tabsView first, or tabs would be appended twice.
     */
    private fun updateTabsView() {
        binding.apply {
            tabs.forEach {
                tabsView.addItem(it)
            }
            if (!tabsView.isVisible()) tabsView.visible()
            // This path sends no GetAnnouncements intent itself, unlike the no-tabs branch in
            // addTabs.
            tabsView.clickTab(0)
            tabsView.scrollToFirst()
        }

    }

    /**
     * When the first tab is selected, the strip jumps to its start; otherwise the offsets saved in
     * onPause are restored.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            if (tabsView.tabIndex == 0) {
                tabsView.scrollToFirst()
            } else {
                val scrollView = tabsView.scrollView
                // Posting runs the scroll after pending layout, so the offsets apply to a measured
                // scroll view.
                scrollView.post {
                    scrollView.scrollTo(
                        scrollViewScrollState[0],
                        scrollViewScrollState[1],
                    )
                }
            }
        }
    }

    /**
     * Clears tabsView before rebuilding, so a repeated Initial state does not duplicate tabs.
     */
    private fun addTabs() {
        binding.tabsView.clear()
        tabs = vm.setupTabs(vm.getFeatureFlagsAnnouncementsConfigs(), this)
        if (tabs.isNotEmpty()) {
            updateTabsView()
        } else {
            // With no tabs the list is requested at once; currentTab may be null here, so the
            // page-load event reports an empty category name.
            vm.sendIntent(AnnouncementsUiIntent.GetAnnouncements)
            sendEventNotificationPageLoad(binding.tabsView.currentTab, vm.pageNumber)
        }
    }

    /**
     * Linear search by id that skips non-Announcement rows. It returns the adapter position of the
     * first match, or -1 when the announcement is no longer listed; ItemRead passes this value
     * straight to refreshItem.
     */
    private fun findIndex(announcement: Announcement): Int {
        announcementAdapter.getItems().forEachIndexed { index, o ->
            if (o is Announcement) {
                if (o.id == announcement.id) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Does nothing when the fragment has no context, so the link is silently dropped if detached.
     */
    private fun openLink(announcement: Announcement) {
        context?.let {
            IntentUtils.handleDeepLink(it, announcement.deepLink)
        }
    }

    /**
     * Called from the bottom sheet's read-all action. The event is sent before the intent, and a
     * successful read comes back as AllItemsRead, while a failure comes back as ReadAllItemsError.
     */
    fun readAllAnnouncements() {
        sendEventNotificationReadAll()
        vm.sendIntent(AnnouncementsUiIntent.ReadAllAnnouncements)
    }

    /**
     * Inflates with the fragment's own layoutInflater instead of the given inflater, and does not
     * attach to container.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentAnnouncementsBinding {
        return FragmentAnnouncementsBinding.inflate(layoutInflater)
    }

    //LAYOUT MANAGER
    private fun setRecyclerView() {
        binding.apply {
            recyclerview.apply {
                verticalLinearLayoutManager(context)
                adapter = announcementAdapter
                isNestedScrollingEnabled = true
                // The callback is guarded so no request is made past the last page or while the
                // adapter's loading row is showing; the reported page number is whatever vm holds
                // right after the intent is sent.
                onLoadMore(
                    loadMore = {
                        if (!vm.isLastPageLoaded() && !announcementAdapter.isLoading) {
                            vm.sendIntent(AnnouncementsUiIntent.MoreAnnouncements)
                            sendEventNotificationPageLoad(tabsView.currentTab, vm.pageNumber)
                        }
                    }
                )
            }
        }
    }

    /**
     * Sums the counts of all entries whose tabIdentifier matches each tab. For example, entries
     * (A,2), (A,3) and (B,1) give tab A a count of 5 and tab B a count of 1. A tab with no entry,
     * or a null list, gets 0.
     */
    fun setUnreadCountOfTabs(unreadAnnouncementsCount: UnreadAnnouncementsCount) {
        tabs.forEach { tab ->
            var totalUnreadCount = 0
            unreadAnnouncementsCount.tabsUnreadCount?.filter { it.tabIdentifier == tab.identifier }
                ?.forEach { totalUnreadCount += it.count }
            tab.unreadCount = totalUnreadCount
        }
        // Pushes each tab by index, so tabs and tabsView must share the order built in
        // updateTabsView.
        binding.apply {
            tabs.forEachIndexed { index, tab ->
                tabsView.updateTab(index, tab)
            }
        }
    }

    /**
     * Hides both the list and the retry button and shows the panel with the empty-state text and
     * image by default.
     */
    private fun showEmptyView(
        errorMessage: String = getString(R.string.nothing_to_show),
        @DrawableRes errorImage: Int = R.drawable.ic_empty_state_announcements,
        removeMargin: Boolean = false,
    ) {
        binding.apply {
            recyclerview.gone()
            retryButton.gone()
            errorLinearlayout.visible()

            notSuccessResultTextView.text = errorMessage
            // The replacement params are MATCH_PARENT by WRAP_CONTENT with zero margins. They
            // discard any other params the panel had, and any exception is absorbed by tryCatch.
            removeMargin.let { removeMargin ->
                if (removeMargin) {
                    tryCatch {
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        )
                        params.setMargins(0, 0, 0, 0)
                        errorLinearlayout.layoutParams = params
                    }
                }
            }
            notSuccessIcon.visible()
            notSuccessIcon.setImageResource(errorImage)
        }
    }

    /**
     * Uses the same panel as the empty view but shows the retry button. Its click listener is
     * replaced on every call, so only the latest retry callback runs.
     */
    private fun showErrorView(
        errorMessage: String = getString(R.string.msg_no_connection),
        @DrawableRes errorImage: Int = R.drawable.ic_error_500,
        retryButtonClick: () -> Unit,
        removeMargin: Boolean = false,
    ) {
        binding.apply {
            errorLinearlayout.visible()
            recyclerview.gone()

            notSuccessResultTextView.apply {
                text = errorMessage
            }

            notSuccessIcon.apply {
                visible()
                setImageResource(errorImage)
            }

            removeMargin.let { removeMargin ->
                if (removeMargin) {
                    tryCatch {
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        )
                        params.setMargins(0, 0, 0, 0)
                        errorLinearlayout.layoutParams = params
                    }
                }
            }

            retryButton.apply {
                visible()
                setOnClickListener {
                    retryButtonClick.invoke()
                }
            }
        }
    }

    /**
     * Only hides the panel; the list is made visible again by showItems.
     */
    private fun hideErrorAndEmpty() {
        binding.errorLinearlayout.gone()
    }

    /**
     * Handles the Data state; because Loading cleared the adapter, the list holds just this first
     * page before scrolling to the top.
     */
    fun showItems(data: ArrayList<Any>) {
        binding.apply {
            retryButton.gone()
            recyclerview.visible()
            announcementAdapter.addItems(data)
            scrollToTop()
        }
    }

    /**
     * Handles MoreData by appending the next page after the rows already shown.
     */
    fun addItems(data: ArrayList<Any>) {
        announcementAdapter.addItemsRangeChange(data)
    }

    /**
     * Opens the user's page only when the hash is non-null and the fragment has a context.
     */
    override fun onAvatarClick(userHash: String?) {
        userHash?.let {
            context?.let { nnContext ->
                IntentUtils.handleDeepLink(nnContext, "https://shop.example/user/$it")
            }
        }
    }

    /**
     * The copy and toast need a context, but the tracker event is sent either way.
     */
    override fun onCopyCouponClick(coupon: String) {
        context?.let { nnContext ->
            nnContext.copyToClipboard("coupon", coupon)
            ToastUtils.toastf(nnContext, R.string.coupon_code_copied)
        }
        sendEventNotificationCouponCopy(coupon)
    }

    /**
     * The link is not opened here; it opens only after the view model answers with ItemRead. pos
     * is reported as the item's rank.
     */
    override fun onItemClick(pos: Int, announcement: Announcement) {
        sendEventNotificationItemView(binding.tabsView.currentTab, pos)
        vm.sendIntent(AnnouncementsUiIntent.ReadAnnouncement(announcement))
    }

    /**
     * Maps every AnnouncementsUiState to view changes; Idle and LoadingItem are deliberate no-ops.
     */
    private fun renderState() {
        safeCollectLatestLifecycleFlow(vm.uiState) { state ->
            when (state) {
                // One-time setup: tab-view event, list wiring, tabs (which may trigger the first
                // load) and the delayed unread-count fetch.
                AnnouncementsUiState.Initial -> {
                    sendEventNotificationTabView()
                    setRecyclerView()
                    addTabs()
                    getUnreadAnnouncementsCount()
                }

                // Clears rows and the panel and shows the pull spinner, so Data starts from an
                // empty list.
                AnnouncementsUiState.Loading -> {
                    clearData()
                    hideErrorAndEmpty()
                    showSwipeLoading()
                }

                AnnouncementsUiState.AdapterLoading -> {
                    showAdapterLoading()
                }

                is AnnouncementsUiState.Data -> {
                    hideSwipeLoading()
                    hideErrorAndEmpty()
                    showItems(ArrayList(state.data.announcements))
                }

                is AnnouncementsUiState.MoreData -> {
                    hideAdapterLoading()
                    addItems(ArrayList(state.data.announcements))
                }

                is AnnouncementsUiState.ApiError -> {
                    hideSwipeLoading()
                    showErrorView(retryButtonClick = {
                        vm.sendIntent(AnnouncementsUiIntent.GetAnnouncements)
                        sendEventNotificationPageLoad(binding.tabsView.currentTab, vm.pageNumber)
                    })
                }

                is AnnouncementsUiState.LocalError -> {
                    hideSwipeLoading()
                    showErrorView(retryButtonClick = {
                        vm.sendIntent(AnnouncementsUiIntent.GetAnnouncements)
                        sendEventNotificationPageLoad(binding.tabsView.currentTab, vm.pageNumber)
                    })
                }

                AnnouncementsUiState.Empty -> {
                    hideSwipeLoading()
                    showEmptyView()
                }

                AnnouncementsUiState.AllDataLoaded -> {
                    hideAdapterLoading()
                }

                is AnnouncementsUiState.ItemRead -> {
                    announcementAdapter.refreshItem(findIndex(state.announcement), state.announcement)
                    openLink(state.announcement)
                }

                is AnnouncementsUiState.ReadAllItemsError -> {
                    handleApiExceptionWithSnackBar(state.e)
                }

                // Resets tab badges, marks read-all mode and reloads. onRefresh sets readAllMode
                // back to false.
                AnnouncementsUiState.AllItemsRead -> {
                    resetTabsUnreadCount()
                    vm.readAllMode = true
                    vm.sendIntent(AnnouncementsUiIntent.GetAnnouncements)
                }

                // onPause pushes Idle, so unless another state arrives first, the state seen on
                // return does nothing, instead of replaying a state such as ItemRead that opens a
                // link.
                AnnouncementsUiState.Idle -> {}
                is AnnouncementsUiState.LoadingItem -> {}
            }
        }
    }

    private fun resetTabsUnreadCount() {
        binding.tabsView.resetTabsUnreadCount()
    }

    /**
     * Waits 100 ms on the main looper so the adapter's new rows are in place before jumping to
     * position 0.
     */
    private fun scrollToTop() {
        Handler(Looper.getMainLooper()).postDelayed({
            binding.recyclerview.scrollToPosition(0)
        }, 100)
    }

    /**
     * Waits one second before fetching. Success updates the tab badges; Failure is ignored, so
     * badges keep their previous values. If no tabs exist, nothing is applied.
     */
    private fun getUnreadAnnouncementsCount() {
        lifecycleScope.launch {
            delay(1000)
            vm.getUnreadAnnouncementsCount().collect { response ->
                when (response) {
                    is ir.bratera.bratera.common.base.mvi.api.ApiResponse.Success -> {
                        setUnreadCountOfTabs(response.data)
                    }

                    is ir.bratera.bratera.common.base.mvi.api.ApiResponse.Failure -> {}
                }
            }
        }
    }

    /**
     * Saves the tab strip's x and y offsets for onResume and sets the state to Idle.
     */
    override fun onPause() {
        super.onPause()
        vm.updateState(AnnouncementsUiState.Idle)
        binding.apply {
            val scrollView = tabsView.scrollView
            scrollViewScrollState[0] = scrollView.scrollX
            scrollViewScrollState[1] = scrollView.scrollY
        }
    }

    /**
     * Pull to refresh always leaves read-all mode before reloading.
     */
    override fun onRefresh() {
        vm.readAllMode = false
        vm.sendIntent(AnnouncementsUiIntent.GetAnnouncements)
        sendEventNotificationPageLoad(binding.tabsView.currentTab, vm.pageNumber)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh listener is set and renderState starts collecting before the toolbar actions
        // are wired.
        binding.apply {
            swipeRefresh.setOnRefreshListener(this@AnnouncementsFragment)
            renderState()

            toolbarAnnouncements.setBackAction(object : DesignSystemToolbarView.BackAction {
                override fun action() {
                    fragmentNavigation?.popFragment()
                }
            })
            toolbarAnnouncements.setMoreAction(object : DesignSystemToolbarView.MoreAction {
                override fun action() {
                    // The sheet's options come from vm flags; its read-all action calls
                    // readAllAnnouncements.
                    AnnouncementsMoreOptionsBottomSheet.newInstance(
                        vm.showSettings(),
                        vm.enableReadAll(),
                        object : AnnouncementsMoreOptionsBottomSheet.ReadAllAction {
                            override fun action() {
                                readAllAnnouncements()
                            }
                        },
                    ).show(childFragmentManager, "AnnouncementsMoreOptionsBottomSheet")
                }
            })
        }
    }

    //TRACKER EVENT
    override fun sendEventNotificationCategoryView(tab: HorizontalSelectableTabsView.Tab) {
        // count_unseen is the tab's unreadCount as last set by setUnreadCountOfTabs.
        TrackerEvent.getInstance().sendEvent(
            "notification_category_view",
            hashMapOf(
                Pair("vendor_id", userViewModel.vendorId),
                Pair("user_id", userViewModel.userId),
                Pair("order_count", userViewModel.orderCount),
                Pair("type_of_user", userViewModel.typeOfUser),

                Pair("category_name", tab.text),
                Pair("count_unseen", tab.unreadCount),
            ),
        )
    }

    /**
     * Sent after every copy click, even when no context was available for the clipboard.
     */
    override fun sendEventNotificationCouponCopy(coupon: String) {
        TrackerEvent.getInstance().sendEvent(
            "notification_coupon_copy",
            hashMapOf(
                Pair("vendor_id", userViewModel.vendorId),
                Pair("user_id", userViewModel.userId),
                Pair("order_count", userViewModel.orderCount),
                Pair("type_of_user", userViewModel.typeOfUser),

                Pair("coupon", coupon),
            ),
        )
    }

    /**
     * rank is the adapter position from onItemClick; the category is an empty string when no tab
     * is selected.
     */
    override fun sendEventNotificationItemView(tab: HorizontalSelectableTabsView.Tab?, positionInTab: Int) {
        TrackerEvent.getInstance().sendEvent(
            "notification_item_view",
            hashMapOf(
                Pair("vendor_id", userViewModel.vendorId),
                Pair("user_id", userViewModel.userId),
                Pair("order_count", userViewModel.orderCount),
                Pair("type_of_user", userViewModel.typeOfUser),

                Pair("category_name", tab?.text ?: ""),
                Pair("rank", positionInTab),
                Pair("comes_from", "notification_tab"),
            ),
        )
    }

    /**
     * Called at every load request: first load, retry, refresh and load-more.
     */
    override fun sendEventNotificationPageLoad(tab: HorizontalSelectableTabsView.Tab?, pageNumber: Int) {
        TrackerEvent.getInstance().sendEvent(
            "notification_page_load",
            hashMapOf(
                Pair("vendor_id", userViewModel.vendorId),
                Pair("user_id", userViewModel.userId),
                Pair("order_count", userViewModel.orderCount),
                Pair("type_of_user", userViewModel.typeOfUser),

                Pair("category_name", tab?.text ?: ""),
                Pair("page_number", pageNumber),
            ),
        )
    }

    /**
     * Carries only the four user fields, because read-all is not tied to one tab.
     */
    override fun sendEventNotificationReadAll() {
        TrackerEvent.getInstance().sendEvent(
            "notification_read_all",
            hashMapOf(
                Pair("vendor_id", userViewModel.vendorId),
                Pair("user_id", userViewModel.userId),
                Pair("order_count", userViewModel.orderCount),
                Pair("type_of_user", userViewModel.typeOfUser),
            ),
        )
    }

    /**
     * Sent on the Initial state, once per setup of the screen, with only the user fields.
     */
    override fun sendEventNotificationTabView() {
        TrackerEvent.getInstance().sendEvent(
            "notification_tab_view",
            hashMapOf(
                Pair("vendor_id", userViewModel.vendorId),
                Pair("user_id", userViewModel.userId),
                Pair("order_count", userViewModel.orderCount),
                Pair("type_of_user", userViewModel.typeOfUser),
            ),
        )
    }

}
