/*
 * Holds the announcements returned by one getAnnouncements call.
 */
package ir.bratera.bratera.announcements.domain.model

data class AnnouncementList(
    val announcements: List<Announcement>
)
