/*
 * Gson shape of a file attached to a message: its id and url.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageFileResponseModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("url")
    val url: String?
)
