/*
 * Wraps the settings API in cold Flows that each make one network call and emit the raw Response.
 * Each Response then passes through handleExceptions and is turned into an ApiResponse. Domain
 * models go through a request mapper before they are sent, and successful bodies go through a
 * response mapper on the way back. Responses that are not successful are handed to analyzeError
 * from BaseDataSource.
 */
package ir.bratera.bratera.announcementssettings.data.remote.api

import ir.bratera.bratera.announcementssettings.data.remote.map.GetAnnouncementsSettingsResponseMapper
import ir.bratera.bratera.announcementssettings.data.remote.map.SetAnnouncementsSettingsItemRequestMapper
import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.bratera.common.base.mvi.BaseDataSource
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.extension.handleExceptions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Announcements Settings Repository Data Source
 */
class AnnouncementsSettingsDataSource @Inject constructor(
    val endpoint: AnnouncementsSettingsApiService,
    private val getAnnouncementsSettingsResponseMapper: GetAnnouncementsSettingsResponseMapper,
    private val setAnnouncementsSettingsItemRequestMapper: SetAnnouncementsSettingsItemRequestMapper,
) : BaseDataSource() {

    /**
     * Get Announcements Settings
     *
     * @return Flow of ApiResponse of AnnouncementsSettingsList
     */
    fun getAnnouncementsSettings(): Flow<ApiResponse<AnnouncementsSettingsList>> =
        flow {
            // This runs only when the Flow is collected, so each collection sends a fresh request.
            val response = endpoint.getAnnouncementsSettings()
            emit(response)
        }.handleExceptions().map {
            // A successful status with a null body counts as a failure here, and checking body()
            // first lets the !! below hold.
            if (it.isSuccessful && it.body() != null) {
                ApiResponse.Success(
                    getAnnouncementsSettingsResponseMapper.mapFrom(
                        it.body()!!
                    )
                )
            } else
                ApiResponse.Failure(analyzeError(it))
        }

    /**
     * Set Announcement Settings Item
     *
     * @param data announcements settings list to send
     * @return Flow of ApiResponse of Unit
     */
    fun setAnnouncementsSettingsItem(data: AnnouncementsSettingsList): Flow<ApiResponse<Unit>> = flow {
            // Mapping runs inside the flow block, so like the request it waits until collection.
            val mapped = setAnnouncementsSettingsItemRequestMapper.mapFrom(data)
            val response = endpoint.setAnnouncementsSettingsItem(mapped)
            emit(response)
        }.handleExceptions().map {
            // The body is only checked for null, and success carries nothing but Unit.
            if (it.isSuccessful && it.body() != null) {
                ApiResponse.Success(Unit)
            } else {
                ApiResponse.Failure(analyzeError(it))
            }
        }
}
