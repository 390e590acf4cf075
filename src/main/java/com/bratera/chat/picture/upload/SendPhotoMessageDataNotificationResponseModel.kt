/*
 * Gson response part; product and user are nullable and stay null when absent from the JSON.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessageDataNotificationResponseModel(
    @SerializedName("product")
    val product: SendPhotoMessageProductResponseModel?,
    @SerializedName("user")
    val user: SendPhotoMessageUserResponseModel?
)
