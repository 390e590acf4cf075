/*
 * States for the announcements settings screen, from initial, idle and loading to a loaded list, a
 * request error, and the outcome of setting a value.
 */
package ir.bratera.bratera.announcementssettings.presenter.state

import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.bratera.common.base.mvi.UiState

sealed class AnnouncementsSettingsUiState: UiState {
    object Initial: AnnouncementsSettingsUiState()
    object Idle : AnnouncementsSettingsUiState()
    object Loading : AnnouncementsSettingsUiState()
    data class Data(val data: AnnouncementsSettingsList): AnnouncementsSettingsUiState()
    data class ApiError(val e: Exception): AnnouncementsSettingsUiState()
    data class SetDone(val data: AnnouncementsSettingsList): AnnouncementsSettingsUiState()
    /**
     * Unlike ApiError, this failure keeps the list alongside the exception, so it remains
     * available after the set fails.
     */
    data class SetError(val data: AnnouncementsSettingsList, val e: Exception): AnnouncementsSettingsUiState()
}
