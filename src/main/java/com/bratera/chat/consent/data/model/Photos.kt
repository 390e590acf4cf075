/*
 * One product photo: an optional original image string plus optional resized variants.
 */
package com.bratera.chat.consent.data.model

import com.google.gson.annotations.SerializedName

data class Photos(
    @SerializedName("original")
    val original: String? = null,
    @SerializedName("resized")
    val resized: Resized? = null
)
