/*
 * The two ways an announcement's icon can be presented.
 */
package ir.bratera.bratera.announcements.domain.model

enum class AnnouncementIconType {
    AVATAR,
    ICON
}
