package com.bratera.chat.chat.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Extra data of a maze message.
 */
data class MetaData(
    @SerializedName("link")
    val link: String?
)
