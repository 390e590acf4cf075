/*
 * Domain model for one announcement: only id, iconType, isRead and expired are non-null, so every
 * other field may be missing.
 */
package ir.bratera.bratera.announcements.domain.model

import ir.bratera.bratera.common.utils.tag.Label

data class Announcement(
    val actor: AnnouncementActor?,
    val time: String?,
    val id: String,
    val message: String?,
    val icon: String?,
    val iconType: AnnouncementIconType,
    val deepLink: String?,
    val aggregateCount: Int?,
    val labels: List<Label>?,
    val status: Int?,
    val isRead: Boolean,
    val title: String?,
    val userId: Int?,
    val `object`: AnnouncementObject?,
    val expired: Boolean
)
