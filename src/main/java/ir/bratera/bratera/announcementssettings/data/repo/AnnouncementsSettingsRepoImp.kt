/*
 * Fulfils the repository contract by returning the injected data source's flows unchanged, so
 * callers get whatever ApiResponse values it emits; no mapping, caching or error handling happens
 * here.
 */
package ir.bratera.bratera.announcementssettings.data.repo

import ir.bratera.bratera.announcementssettings.data.remote.api.AnnouncementsSettingsDataSource
import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.bratera.announcementssettings.domain.repo.AnnouncementsSettingsRepo
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AnnouncementsSettingsRepoImp @Inject constructor(val dataSource: AnnouncementsSettingsDataSource) :
    AnnouncementsSettingsRepo {
    override fun getAnnouncementsSettingsList(): Flow<ApiResponse<AnnouncementsSettingsList>> {
        return dataSource.getAnnouncementsSettings()
    }

    /**
     * Sends the whole settings list to the data source; the Unit payload means callers learn only
     * whether the call succeeded.
     */
    override fun setAnnouncementsSettingsItem(data: AnnouncementsSettingsList): Flow<ApiResponse<Unit>> {
        return dataSource.setAnnouncementsSettingsItem(data)
    }

}
