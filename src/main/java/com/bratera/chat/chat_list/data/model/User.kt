/*
 * Holds one user profile as read from JSON by Gson, with each property bound to the key named in
 * its SerializedName annotation; every property is nullable.
 */
package com.bratera.chat.chat_list.data.model

import com.bratera.chat.user.UserType
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * lastActivity becomes a java.util.Date, so how it is parsed follows the date handling set on the
 * Gson instance in use.
 */
data class User(
    @SerializedName("avatar")
    val avatar: Avatar?,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("hashId")
    val hashId: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("lastActivity")
    val lastActivity: Date?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("userFollowerCount")
    val userFollowerCount: Int?,
    @SerializedName("userFollowingCount")
    val userFollowingCount: Int?,
    @SerializedName("userType")
    val userType: UserType?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("vendor")
    val vendor: Vendor?
)
