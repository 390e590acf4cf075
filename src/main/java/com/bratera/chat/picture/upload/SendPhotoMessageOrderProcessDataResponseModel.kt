/*
 * Gson model for the data object inside an order process, where every field is an optional string
 * and is null when the JSON omits it.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessageOrderProcessDataResponseModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("linkTitle")
    val linkTitle: String?
)
