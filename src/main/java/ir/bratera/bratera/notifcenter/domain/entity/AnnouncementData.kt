package ir.bratera.bratera.notifcenter.domain.entity

/**
 * Counts are carried as given. Nothing here ties them to announcements.size.
 */
data class AnnouncementData(
    val totalCount: Int,
    val unreadCount: Int,
    val announcements: List<Announcement>
)
