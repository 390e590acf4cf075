/*
 * Runs the announcements screen: each intent goes through handleIntent to a private loader that
 * collects a repository flow in viewModelScope and turns each ApiResponse into a UI state. The
 * first-page and next-page loaders share pageNumber and pageJob, so only one page request runs at
 * a time and the page counter moves forward only on non-empty results. Tabs come from the
 * feature-flag announcement config. Selecting one stores its identifier and then requests the
 * first page, so tabIdentifier must be set before any load.
 */
package ir.bratera.bratera.announcements.presenter.vm

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.announcements.domain.model.Announcement
import ir.bratera.bratera.announcements.domain.model.UnreadAnnouncementsCount
import ir.bratera.bratera.announcements.domain.repo.AnnouncementsRepo
import ir.bratera.bratera.announcements.presenter.intent.AnnouncementsUiIntent
import ir.bratera.bratera.announcements.presenter.intent.AnnouncementsUiIntent.GetAnnouncements
import ir.bratera.bratera.announcements.presenter.intent.AnnouncementsUiIntent.MoreAnnouncements
import ir.bratera.bratera.announcements.presenter.intent.AnnouncementsUiIntent.ReadAllAnnouncements
import ir.bratera.bratera.announcements.presenter.intent.AnnouncementsUiIntent.ReadAnnouncement
import ir.bratera.bratera.announcements.presenter.listener.AnnouncementEventListener
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState.AdapterLoading
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState.AllDataLoaded
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState.AllItemsRead
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState.ApiError
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState.Data
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState.Empty
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState.Initial
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState.ItemRead
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState.Loading
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState.LoadingItem
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState.MoreData
import ir.bratera.bratera.announcements.presenter.state.AnnouncementsUiState.ReadAllItemsError
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.featureflags.data.model.feature_flag.AnnouncementConfigs
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.view.widget.HorizontalSelectableTabsView
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AnnouncementsViewModel @Inject constructor(
    val repository: AnnouncementsRepo,
    val featureFlagsRepository: FeatureFlagsRepository
) : BaseViewModel<AnnouncementsUiIntent, AnnouncementsUiState>() {

    // 0 marks that the last page has been loaded
    var pageNumber = 1

    /**
     * Passed as the last argument of every page request; a change takes effect on the next load
     * only.
     */
    var readAllMode = false

    /**
     * Stays empty until a tab is selected and is sent unchanged to the repository.
     */
    var tabIdentifier = ""

    /**
     * Holds the running page collection; both loaders cancel it first so a response for an older
     * tab or page cannot change state or pageNumber afterwards.
     */
    private var pageJob: Job? = null

    /**
     * Reads the flag on every call, so it reflects the repository's current announcement configs.
     */
    fun enableReadAll() = featureFlagsRepository.announcements.showReadAllAnnouncements

    fun showSettings() = featureFlagsRepository.announcements.showAnnouncementSettings

    fun getFeatureFlagsAnnouncementsConfigs(): AnnouncementConfigs = featureFlagsRepository.announcements

    /**
     * Loads page 1: on non-empty success it shows Data and moves to page 2; on empty success it
     * shows Empty and leaves pageNumber at 1, so isFirstPage stays true.
     */
    private fun getAnnouncements() {
        setState { Loading }
        // Must run before the request is built, because the request reads pageNumber.
        resetPagination()
        pageJob?.cancel()
        pageJob = repository
            .getAnnouncements(tabIdentifier, pageNumber, PAGE_SIZE, readAllMode)
            .onEach {
                if (it is ApiResponse.Success) {
                    if (it.data.announcements.isNotEmpty()) {
                        setState { Data(it.data) }
                        pageNumber++
                    } else {
                        setState { Empty }
                    }
                } else if (it is ApiResponse.Failure) {
                    setState { ApiError(it.exception) }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Loads the page in pageNumber without resetting it, e.g. after a first page it requests page
     * 2 with size 30; an empty page shows AllDataLoaded and sets the 0 sentinel.
     */
    private fun getMoreAnnouncements() {
        setState { AdapterLoading }
        pageJob?.cancel()
        pageJob = repository
            .getAnnouncements(tabIdentifier, pageNumber, PAGE_SIZE, readAllMode)
            .onEach {
                if (it is ApiResponse.Success) {
                    if (it.data.announcements.isNotEmpty()) {
                        setState { MoreData(it.data) }
                        pageNumber++
                    } else {
                        setState { AllDataLoaded }
                        pageNumber = 0
                    }
                } else if (it is ApiResponse.Failure) {
                    setState { ApiError(it.exception) }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Not stored in pageJob, so page loads never cancel it; a failure gets its own
     * ReadAllItemsError state instead of ApiError.
     */
    private fun readAllAnnouncements() {
        repository
            .readAllAnnouncements()
            .onEach {
                if (it is ApiResponse.Success) {
                    setState { AllItemsRead }
                } else if (it is ApiResponse.Failure) {
                    setState { ReadAllItemsError(it.exception) }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * An already-read item skips the network and emits ItemRead with the same object; an unread
     * one shows LoadingItem, then ItemRead with the item the repository returns.
     */
    private fun readAnnouncement(announcement: Announcement) {
        if (!announcement.isRead) {
            setState { LoadingItem(announcement) }
            repository
                .readAnnouncement(announcement)
                .onEach {
                    if (it is ApiResponse.Success) {
                        setState { ItemRead(it.data) }
                    } else if (it is ApiResponse.Failure) {
                        setState { ApiError(it.exception) }
                    }
                }
                .launchIn(viewModelScope)
        } else {
            setState { ItemRead(announcement) }
        }
    }

    /**
     * Keeps only config tabs whose visibility is "all" or "vendor", in config order, and gives
     * each a listener that reloads from page 1 for that tab.
     */
    fun setupTabs(
        announcementConfigs: AnnouncementConfigs,
        eventListener: AnnouncementEventListener
    ): List<HorizontalSelectableTabsView.Tab> {
        val crudTabs = mutableListOf<HorizontalSelectableTabsView.Tab>()

        announcementConfigs.tabs.filter {
            it.visibility == "all" || it.visibility == "vendor"
        }.forEach { configTab ->
            crudTabs.add(
                HorizontalSelectableTabsView.Tab(
                    text = configTab.title,
                    identifier = configTab.identifier,
                    onSelectTabListener =
                    object : HorizontalSelectableTabsView.OnSelectTabListener {
                        override fun onSelectTab(tab: HorizontalSelectableTabsView.Tab) {
                            eventListener.sendEventNotificationCategoryView(tab)
                            // Assigned before the intent because getAnnouncements reads
                            // tabIdentifier when it builds the request.
                            tabIdentifier = configTab.identifier
                            sendIntent(AnnouncementsUiIntent.GetAnnouncements)
                        }
                    }
                )
            )
        }
        // Returns a read-only copy, so callers cannot add tabs to the built list.
        return crudTabs.toList()
    }

    override fun createInitialState(): AnnouncementsUiState = Initial

    /**
     * Routes each intent to exactly one private handler; all outcomes reach the view only through
     * setState.
     */
    override fun handleIntent(intent: AnnouncementsUiIntent) {
        when (intent) {
            is GetAnnouncements -> {
                getAnnouncements()
            }

            is MoreAnnouncements -> {
                getMoreAnnouncements()
            }

            is ReadAnnouncement -> {
                readAnnouncement(intent.announcement)
            }

            is ReadAllAnnouncements -> {
                readAllAnnouncements()
            }
        }
    }

    /**
     * Lets outside code push any state directly, bypassing the intent handlers.
     */
    fun updateState(state: AnnouncementsUiState) {
        setState { state }
    }

    /**
     * True only after getMoreAnnouncements got an empty page; getAnnouncements resets it to 1.
     */
    fun isLastPageLoaded() = pageNumber == 0
    /**
     * Also true after an empty first page, since only a non-empty first page advances pageNumber.
     */
    fun isFirstPage() = pageNumber == 1

    private fun resetPagination() {
        pageNumber = 1
    }

    /**
     * Returns the repository flow without collecting it; the caller decides the scope and when it
     * runs.
     */
    fun getUnreadAnnouncementsCount(): Flow<ApiResponse<UnreadAnnouncementsCount>> =
        repository.getUnreadAnnouncementsCount()

    companion object {
        // Sent with every page request; pageNumber counts pages of this size.
        private const val PAGE_SIZE = 30
        const val PUSH_NOTIF_VIEW = "push_notif_view"
        const val TRACKER_KEY_NOTIFICATION_CATEGORY_VIEW = "notification_category_view"
        const val TRACKER_KEY_NOTIFICATION_COUPON_COPY = "notification_coupon_copy"
        const val TRACKER_KEY_NOTIFICATION_ITEM_VIEW = "notification_item_view"
        const val TRACKER_KEY_NOTIFICATION_PAGE_LOAD = "notification_page_load"
        const val TRACKER_KEY_NOTIFICATION_READ_ALL = "notification_read_all"
        const val TRACKER_KEY_NOTIFICATION_TAB_VIEW = "notification_tab_view"
    }
}
