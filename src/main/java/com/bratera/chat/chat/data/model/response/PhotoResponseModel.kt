/*
 * Holds one photo record that Gson parses, with an id and four strings keyed by size (extra_small
 * to large), all nullable and defaulting to null.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class PhotoResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("extra_small")
    val extraSmall: String? = null,
    @SerializedName("small")
    val small: String? = null,
    @SerializedName("medium")
    val medium: String? = null,
    @SerializedName("large")
    val large: String? = null
)
