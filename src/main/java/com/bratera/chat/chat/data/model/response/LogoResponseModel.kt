/*
 * Same JSON shape as Logo but with an Int id and null defaults, so any field can be left out when
 * constructing it.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class LogoResponseModel(
    @SerializedName("extra_small") val extraSmall: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("large") val large: String? = null,
    @SerializedName("medium") val medium: String? = null,
    @SerializedName("small") val small: String? = null
)
