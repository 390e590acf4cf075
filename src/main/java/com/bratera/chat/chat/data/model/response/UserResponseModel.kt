package com.bratera.chat.chat.data.model.response

import com.bratera.chat.chat_list.data.model.MarkedType
import com.bratera.chat.chat_list.data.model.UserAvatar
import com.google.gson.annotations.SerializedName

/**
 * A user as the core user service returns it (the same reply as ChatListUserModel).
 */
data class UserResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("hash_id")
    val hashId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("avatar")
    val avatar: UserAvatar? = null,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("marked_type")
    val markedType: MarkedType? = null,
    @SerializedName("user_follower_count")
    val userFollowerCount: Int? = null,
    @SerializedName("user_following_count")
    val userFollowingCount: Int? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("vendor")
    val vendor: UserVendorResponseModel? = null,
)
