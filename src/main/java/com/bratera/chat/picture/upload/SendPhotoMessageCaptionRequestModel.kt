package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessageCaptionRequestModel(
    @SerializedName(value = "text")
    val caption: String
)
