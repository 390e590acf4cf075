/*
 * Meta counters of a search result: took and count, both optional integers.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatSearchMessageMetaDataResponseModel(
    @SerializedName("took")
    val took: Int? = null,
    @SerializedName("count")
    val count: Int? = null
)
