/*
 * A link attached to chat data, with its id and url.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("url")
    val url: String?
)
