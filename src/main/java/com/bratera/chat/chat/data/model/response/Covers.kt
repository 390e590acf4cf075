package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * A vendor cover picture in its sizes, like the logo.
 */
data class Covers(
    @SerializedName("extra_small")
    val extraSmall: String? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("large")
    val large: String? = null,
    @SerializedName("medium")
    val medium: String? = null,
    @SerializedName("small")
    val small: String? = null
)
