/*
 * Maps a product photo JSON object onto an id and one string for each of four sizes, from extra
 * small to large.
 */
package com.bratera.chat.product_list.data.model

import com.google.gson.annotations.SerializedName

/**
 * Any size the JSON omits stays null, so callers must handle null per size.
 */
data class VendorProductPhotoResponseModel(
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
