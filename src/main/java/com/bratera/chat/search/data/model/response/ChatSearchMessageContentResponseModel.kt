package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A found message's text; snippet marks the match in it.
 */
data class ChatSearchMessageContentResponseModel(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("snippet")
    val snippet: String? = null
)
