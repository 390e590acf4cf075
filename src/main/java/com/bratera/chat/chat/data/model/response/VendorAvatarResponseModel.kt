/*
 * Gson model that pairs an avatar id with its url; both default to null.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class VendorAvatarResponseModel(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("url") val url: String? = null
)
