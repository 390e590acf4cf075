/*
 * Holds five optional strings, each mapped by Gson from the JSON key of the same name and null
 * when that key is missing.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class SendMessageOrderProcessDataResponseModel(
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("linkTitle") val linkTitle: String?,
)
