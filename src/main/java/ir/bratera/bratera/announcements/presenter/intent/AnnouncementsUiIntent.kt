/*
 * Lists the user actions the announcements screen can send: load the first page, load more, mark
 * all read, or mark one read.
 */
package ir.bratera.bratera.announcements.presenter.intent

import ir.bratera.bratera.announcements.domain.model.Announcement
import ir.bratera.bratera.common.base.mvi.UiIntent

sealed class AnnouncementsUiIntent: UiIntent {

    object GetAnnouncements : AnnouncementsUiIntent()

    object MoreAnnouncements : AnnouncementsUiIntent()

    object ReadAllAnnouncements : AnnouncementsUiIntent()

    /**
     * The only intent that carries a payload: the announcement to mark read.
     */
    data class ReadAnnouncement(
        val announcement: Announcement
    ) : AnnouncementsUiIntent()

}
