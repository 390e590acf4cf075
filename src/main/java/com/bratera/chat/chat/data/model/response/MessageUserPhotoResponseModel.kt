/*
 * Gson maps a user's photo into this model: an id and a URL, both nullable strings.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageUserPhotoResponseModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("url")
    val url: String? = null
)
