/*
 * Top-level search response wrapping the payload found under the data key.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatSearchMessageResponseModel(
    @SerializedName("data")
    val data: ChatSearchMessageDataResponseModel? = null,
)
