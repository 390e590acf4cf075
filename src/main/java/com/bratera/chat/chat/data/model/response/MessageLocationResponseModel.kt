/*
 * Gson shape of a shared location; geo_length fills longitude and geo_width fills latitude.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageLocationResponseModel(
    @SerializedName("geo_length")
    val longitude: Double?,
    @SerializedName("geo_width")
    val latitude: Double?
)
