package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

/** The users whose last activity the chat list asks for. */
data class GetUsersActivityRequestBody(
    @SerializedName("user_ids")
    val userIds: List<Long>
)
