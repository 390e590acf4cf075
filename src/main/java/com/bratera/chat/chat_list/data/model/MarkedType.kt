package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

/** The tag a user carries (colleague, official account, ...); ChatMapper reads the kind from its id. */
data class MarkedType(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?
)
