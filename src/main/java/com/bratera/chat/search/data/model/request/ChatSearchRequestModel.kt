package com.bratera.chat.search.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The searched text and the page: results from start, at most rows of them.
 */
data class ChatSearchRequestModel(
    @SerializedName("query")
    val query: String,
    @SerializedName("start")
    val start: Int,
    @SerializedName("rows")
    val rows: Int
)
