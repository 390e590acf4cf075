package com.bratera.chat.chat.data.model.request

import com.google.gson.annotations.SerializedName

/** The stories a chat's messages point at. */
data class GetStoryRequest(
    @SerializedName("ids")
    val ids: List<Long>
)
