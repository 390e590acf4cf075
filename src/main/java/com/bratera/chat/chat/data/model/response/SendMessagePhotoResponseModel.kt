package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Holds a photo's id and url, both nullable strings read by Gson.
 */
data class SendMessagePhotoResponseModel(
    @SerializedName("id") val id: String?,
    @SerializedName("url") val url: String?,
)
