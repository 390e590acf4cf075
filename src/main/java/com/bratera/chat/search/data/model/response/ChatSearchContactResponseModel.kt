/*
 * Outer contact search response: Gson puts the data key here, or null if it is absent.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatSearchContactResponseModel(
    @SerializedName("data")
    val data: ChatSearchContactDataResponseModel? = null
)
