/*
 * Decodes coordinates: geo_length fills longitude and geo_width fills latitude, both non-null
 * Doubles.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class SendMessageLocationDataResponseModel(
    @SerializedName("geo_length")
    val longitude: Double,
    @SerializedName("geo_width")
    val latitude: Double
)
