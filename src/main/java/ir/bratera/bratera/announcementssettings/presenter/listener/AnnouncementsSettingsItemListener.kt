/*
 * Callback contract with a single method, invoked with the announcements settings item that was
 * clicked.
 */
package ir.bratera.bratera.announcementssettings.presenter.listener

import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsItem

fun interface AnnouncementsSettingsItemListener {
    fun onItemClick(announcementsSettingsItem: AnnouncementsSettingsItem)
}
