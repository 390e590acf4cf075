package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

/** The other member of a private chat, as the chat list returns it. */
data class ChatContactResponseModel(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("hashId")
    val hashId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar")
    val avatar: Avatar?
)
