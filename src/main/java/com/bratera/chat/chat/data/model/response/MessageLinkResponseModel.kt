/*
 * Gson shape of a link in a message: its id and url.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageLinkResponseModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("url")
    val url: String?
)
