/*
 * Declares the feature's data contract: one flow loads the full settings list, and another sends a
 * list back and reports only success or failure.
 */
package ir.bratera.bratera.announcementssettings.domain.repo

import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import kotlinx.coroutines.flow.Flow

interface AnnouncementsSettingsRepo {
    fun getAnnouncementsSettingsList(): Flow<ApiResponse<AnnouncementsSettingsList>>
    fun setAnnouncementsSettingsItem(data : AnnouncementsSettingsList): Flow<ApiResponse<Unit>>
}
