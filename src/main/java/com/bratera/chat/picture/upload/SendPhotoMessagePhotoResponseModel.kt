/*
 * Gson model for a photo, made of an optional id and url string.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessagePhotoResponseModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("url")
    val url: String?
)
