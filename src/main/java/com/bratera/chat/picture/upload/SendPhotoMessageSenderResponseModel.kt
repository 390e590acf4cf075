/*
 * Gson model for the sender of a sent picture, read from "id".
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessageSenderResponseModel(
    @SerializedName(value = "id")
    val id: Long
)
