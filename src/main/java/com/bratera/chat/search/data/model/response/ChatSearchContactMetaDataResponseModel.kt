/*
 * Maps the search meta block: took and count, both nullable integers.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatSearchContactMetaDataResponseModel(
    @SerializedName("took")
    val took: Int? = null,
    @SerializedName("count")
    val count: Int? = null
)
