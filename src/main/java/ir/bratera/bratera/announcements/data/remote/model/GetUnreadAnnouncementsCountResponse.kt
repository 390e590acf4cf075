/*
 * Gson-mapped reply carrying the total unread count and an optional per-tab unread map.
 */
package ir.bratera.bratera.announcements.data.remote.model

import com.google.gson.annotations.SerializedName

data class GetUnreadAnnouncementsCountResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("tabs_unread_count")
    val tabsUnreadCount: Map<String, Int>?,
)
