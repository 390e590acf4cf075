/*
 * Carries a total unread count, which defaults to zero, and an optional list of unread counts per
 * tab.
 */
package ir.bratera.bratera.announcements.domain.model

data class UnreadAnnouncementsCount(
    val allUnreadCount: Int = 0,
    val tabsUnreadCount: List<TabUnreadCount>?
) {
    /**
     * One tab's unread count, matched to a tab by its identifier.
     */
    data class TabUnreadCount(
        val tabIdentifier: String,
        val count: Int
    )
}
