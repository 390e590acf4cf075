/*
 * Holds a photo with four nullable size-named image strings, mapped from snake_case keys such as
 * extra_small.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("extra_small")
    val extraSmall: String?,
    @SerializedName("small")
    val small: String?,
    @SerializedName("medium")
    val medium: String?,
    @SerializedName("large")
    val large: String?
)
