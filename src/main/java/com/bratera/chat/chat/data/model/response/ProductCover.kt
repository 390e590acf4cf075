/*
 * Holds a product cover image record with the same five JSON keys as PhotoResponseModel, all
 * nullable and defaulting to null.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class ProductCover(
    @SerializedName("extra_small")
    val extraSmall: String? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("large")
    val large: String? = null,
    @SerializedName("medium")
    val medium: String? = null,
    @SerializedName("small")
    val small: String? = null,
)
