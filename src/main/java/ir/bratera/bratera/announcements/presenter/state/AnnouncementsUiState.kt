/*
 * Defines the closed set of announcement screen states: list states, per-item read states and
 * three error shapes, each a UiState. Because the class is sealed, an exhaustive when over it must
 * handle every subtype.
 */
package ir.bratera.bratera.announcements.presenter.state

import ir.bratera.bratera.announcements.domain.model.Announcement
import ir.bratera.bratera.announcements.domain.model.AnnouncementList
import ir.bratera.bratera.common.base.UiText
import ir.bratera.bratera.common.base.mvi.UiState

sealed class AnnouncementsUiState : UiState {
    object Initial : AnnouncementsUiState()
    object Idle : AnnouncementsUiState()
    object Loading : AnnouncementsUiState()
    object AdapterLoading : AnnouncementsUiState()
    object Empty : AnnouncementsUiState()

    /**
     * Data and MoreData hold the same AnnouncementList type, so only the subtype tells them apart.
     */
    data class Data(
        val data: AnnouncementList,
    ) : AnnouncementsUiState()

    data class MoreData(
        val data: AnnouncementList,
    ) : AnnouncementsUiState()

    object AllDataLoaded : AnnouncementsUiState()

    /**
     * LoadingItem and ItemRead each carry the single Announcement they concern.
     */
    data class LoadingItem(val announcement: Announcement) : AnnouncementsUiState()
    data class ItemRead(val announcement: Announcement) : AnnouncementsUiState()

    object AllItemsRead : AnnouncementsUiState()
    data class ReadAllItemsError(val e: Exception) : AnnouncementsUiState()
    data class ApiError(val e: Exception) : AnnouncementsUiState()
    /**
     * Unlike the two errors above, which carry an Exception, LocalError holds a UiText message.
     */
    data class LocalError(val message: UiText) : AnnouncementsUiState()
}
