/*
 * Gson model of a user as shown in the chat list. It holds profile fields, follower counts, an
 * optional vendor and the last activity time. Every field is nullable.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A plain class rather than a data class, so it has no value-based equals or copy.
 */
class ChatListUserModel(
    @SerializedName("avatar")
    val avatar: UserAvatar?,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("hash_id")
    val hashId: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("marked_type")
    val markedType: MarkedType?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("user_follower_count")
    val userFollowerCount: Int?,
    @SerializedName("user_following_count")
    val userFollowingCount: Int?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("vendor")
    val vendor: Vendor?,
    @SerializedName("last_activity")
    val lastActivity: Date?
)
