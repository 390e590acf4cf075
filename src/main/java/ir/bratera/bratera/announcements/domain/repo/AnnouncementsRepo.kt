/*
 * Declares the data source for announcements. Each operation returns a Flow of ApiResponse, and
 * callers collect that flow to get the result or the failure.
 */
package ir.bratera.bratera.announcements.domain.repo

import ir.bratera.bratera.announcements.domain.model.Announcement
import ir.bratera.bratera.announcements.domain.model.AnnouncementList
import ir.bratera.bratera.announcements.domain.model.UnreadAnnouncementsCount
import ir.bratera.bratera.common.base.mvi.api.ApiResponse

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface AnnouncementsRepo {

    /**
     * Fetches one page of a tab's announcements by page number and size, and passes readAllMode
     * through to the implementation.
     */
    fun getAnnouncements(
        tabIdentifier: String,
        pageNumber: Int,
        pageSize: Int,
        readAllMode: Boolean
    ): Flow<ApiResponse<AnnouncementList>>

    fun getUnreadAnnouncementsCount(): Flow<ApiResponse<UnreadAnnouncementsCount>>

    fun readAllAnnouncements(): Flow<ApiResponse<Unit>>

    /**
     * Marks a single announcement read and emits an Announcement in the response.
     */
    fun readAnnouncement(announcement: Announcement): Flow<ApiResponse<Announcement>>

}
