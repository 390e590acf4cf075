/*
 * Implements the announcements repository by handing each call straight to the injected data
 * source and returning its Flow unchanged. No mapping, caching or error handling happens here, so
 * any change to results must be made in the data source.
 */
package ir.bratera.bratera.announcements.data.repo

import ir.bratera.bratera.announcements.data.remote.api.AnnouncementsDataSource
import ir.bratera.bratera.announcements.domain.model.Announcement
import ir.bratera.bratera.announcements.domain.model.AnnouncementList
import ir.bratera.bratera.announcements.domain.model.UnreadAnnouncementsCount
import ir.bratera.bratera.announcements.domain.repo.AnnouncementsRepo
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AnnouncementsRepoImp @Inject constructor(
    val dataSource: AnnouncementsDataSource
) : AnnouncementsRepo {
    /**
     * Arguments pass through by name, so the data source decides how paging and read-all mode
     * behave.
     */
    override fun getAnnouncements(
        tabIdentifier: String,
        pageNumber: Int,
        pageSize: Int,
        readAllMode: Boolean
    ): Flow<ApiResponse<AnnouncementList>> {
        return dataSource.getAnnouncements(
            tabIdentifier = tabIdentifier,
            pageNumber = pageNumber,
            pageSize = pageSize,
            readAllMode = readAllMode
        )
    }

    override fun getUnreadAnnouncementsCount(): Flow<ApiResponse<UnreadAnnouncementsCount>> {
        return dataSource.getUnreadAnnouncementsCount()
    }

    override fun readAllAnnouncements(): Flow<ApiResponse<Unit>> {
        return dataSource.readAllAnnouncements()
    }

    /**
     * The whole Announcement is forwarded, and the data source's Flow emits the updated
     * announcement wrapped in ApiResponse.
     */
    override fun readAnnouncement(announcement: Announcement): Flow<ApiResponse<Announcement>> {
        return dataSource.readAnnouncement(announcement = announcement)
    }
}
