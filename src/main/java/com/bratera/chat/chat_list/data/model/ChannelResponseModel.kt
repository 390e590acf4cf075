package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

/** A channel chat's own data in the chat list; owner is the owner's user id. */
data class ChannelResponseModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("owner")
    val owner: Long?,
    @SerializedName("membersCount")
    val membersCount: Int?,
    @SerializedName("canLeave")
    val canLeave: Boolean?,
    @SerializedName("blueTick")
    val blueTick: Boolean?
)
