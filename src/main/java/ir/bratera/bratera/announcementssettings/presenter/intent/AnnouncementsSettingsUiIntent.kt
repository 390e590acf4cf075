/*
 * Lists the two actions the settings screen can send: load the current settings, or submit a list
 * carried inside the intent.
 */
package ir.bratera.bratera.announcementssettings.presenter.intent

import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.bratera.common.base.mvi.UiIntent

sealed class AnnouncementsSettingsUiIntent : UiIntent {
    object GetAnnouncementsSettings : AnnouncementsSettingsUiIntent()
    data class SetAnnouncementsSettingsItem(val data : AnnouncementsSettingsList) : AnnouncementsSettingsUiIntent()
}
