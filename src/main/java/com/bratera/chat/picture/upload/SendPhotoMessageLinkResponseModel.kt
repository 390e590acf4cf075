/*
 * Gson link entry with nullable string id and url, either possibly absent.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessageLinkResponseModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("url")
    val url: String?
)
