/*
 * Gson model for a logo: an id plus image strings for four sizes, each null when missing from the
 * JSON.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class Logo(
    @SerializedName("extra_small")
    val extraSmall: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("large")
    val large: String?,
    @SerializedName("medium")
    val medium: String?,
    @SerializedName("small")
    val small: String?
)
