/*
 * Gson model of an attached file, with a nullable id and URL.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("url")
    val url: String?
)
