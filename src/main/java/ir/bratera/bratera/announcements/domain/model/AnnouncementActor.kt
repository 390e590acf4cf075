/*
 * Actor details attached to an announcement, with all four fields nullable.
 */
package ir.bratera.bratera.announcements.domain.model

data class AnnouncementActor(
    val id: String?,
    val isOnline: Boolean?,
    val type: String?,
    val hashId: String?
)
