/*
 * Gson wrapper whose data key holds the notification payload, or null when missing.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessageNotificationResponseModel(
    @SerializedName("data")
    val `data`: SendPhotoMessageDataNotificationResponseModel?
)
