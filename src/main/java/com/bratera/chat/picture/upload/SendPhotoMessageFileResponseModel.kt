/*
 * Returned file entry: id is a nullable string here, and url is also nullable.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessageFileResponseModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("url")
    val url: String?
)
