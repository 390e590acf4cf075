/*
 * Gson model with the same fields and types as Logo, mapping snake_case JSON keys such as
 * extra_small to camelCase properties.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class Logos(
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
