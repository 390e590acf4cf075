package ir.bratera.bratera.announcements.data.remote.api

import ir.bratera.bratera.announcements.data.remote.map.GetAnnouncementsResponseMapper
import ir.bratera.bratera.announcements.data.remote.map.GetUnreadAnnouncementsCountResponseMapper
import ir.bratera.bratera.announcements.data.remote.map.ReadAnnouncementResponseMapper
import ir.bratera.bratera.announcements.domain.model.Announcement
import ir.bratera.bratera.announcements.domain.model.AnnouncementList
import ir.bratera.bratera.announcements.domain.model.UnreadAnnouncementsCount
import ir.bratera.bratera.common.base.mvi.BaseDataSource
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.extension.handleExceptions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Announcements Repository Data Source
 */
class AnnouncementsDataSource @Inject constructor(
    val endpoint: AnnouncementsApiService,
    private val getAnnouncementsResponseMapper: GetAnnouncementsResponseMapper,
    private val getUnreadAnnouncementsCountResponseMapper: GetUnreadAnnouncementsCountResponseMapper,
    private val readAnnouncementResponseMapper: ReadAnnouncementResponseMapper,
) : BaseDataSource() {

    /**
     * Get one page of the announcements of a tab
     *
     * @param readAllMode if true every announcement of the page comes back as read
     * @return Flow of ApiResponse of AnnouncementList
     */
    fun getAnnouncements(
        tabIdentifier: String,
        pageNumber: Int,
        pageSize: Int,
        readAllMode: Boolean
    ): Flow<ApiResponse<AnnouncementList>> =
        flow {
            emit(endpoint.getAnnouncements(tabIdentifier, pageNumber, pageSize))
        }.handleExceptions().map {
            if (it.isSuccessful && it.body() != null) {
                ApiResponse.Success(getAnnouncementsResponseMapper.mapFrom(it.body()!!, readAllMode))
            } else
                ApiResponse.Failure(analyzeError(it))
        }

    /**
     * Get the count of unread announcements
     */
    fun getUnreadAnnouncementsCount(): Flow<ApiResponse<UnreadAnnouncementsCount>> =
        flow {
            emit(endpoint.getUnreadAnnouncementsCount())
        }.handleExceptions().map {
            if (it.isSuccessful && it.body() != null) {
                ApiResponse.Success(getUnreadAnnouncementsCountResponseMapper.mapFrom(it.body()!!))
            } else
                ApiResponse.Failure(analyzeError(it))
        }

    /**
     * Mark every announcement read
     *
     * @return Flow of ApiResponse of Unit
     */
    fun readAllAnnouncements(): Flow<ApiResponse<Unit>> =
        flow {
            emit(endpoint.readAllAnnouncements())
        }.handleExceptions().map {
            if (it.isSuccessful && it.body() != null) {
                ApiResponse.Success(Unit)
            } else
                ApiResponse.Failure(analyzeError(it))
        }

    /**
     * Mark one announcement read
     *
     * @return Flow of ApiResponse of the announcement, its read flag taken from the answer
     */
    fun readAnnouncement(announcement: Announcement): Flow<ApiResponse<Announcement>> =
        flow {
            emit(endpoint.readAnnouncement(announcement.id))
        }.handleExceptions().map {
            if (it.isSuccessful && it.body() != null) {
                ApiResponse.Success(readAnnouncementResponseMapper.map(it.body()!!, announcement))
            } else
                ApiResponse.Failure(analyzeError(it))
        }
}
