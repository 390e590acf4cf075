/*
 * Wraps the settings items sent both ways; the list may be null.
 */
package ir.bratera.bratera.announcementssettings.domain.model

data class AnnouncementsSettingsList(
    val announcementsSettingsList: List<AnnouncementsSettingsItem>?
)
