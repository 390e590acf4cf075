package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

/** A picture of a user, vendor or product: its file id and address. */
data class Avatar(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("url")
    val url: String?
)
