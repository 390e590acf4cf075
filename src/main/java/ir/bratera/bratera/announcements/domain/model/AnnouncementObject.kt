/*
 * Holds an announcement's id, code and type, each of which may be null.
 */
package ir.bratera.bratera.announcements.domain.model

data class AnnouncementObject(
    val id: String?,
    val code: String?,
    val type: String?
)
