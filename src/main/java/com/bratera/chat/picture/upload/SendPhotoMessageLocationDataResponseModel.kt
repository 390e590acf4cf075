/*
 * Coordinates read by Gson: JSON geo_length fills longitude and geo_width fills latitude.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessageLocationDataResponseModel(
    @SerializedName("geo_length")
    val longitude: Double,
    @SerializedName("geo_width")
    val latitude: Double
)
