/*
 * Top-level Gson reply to a sent picture, split into nullable data and metadata.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessageResponseModel(
    @SerializedName(value = "data")
    val data: SendPhotoMessagesDataResponseModel?,
    @SerializedName(value = "metadata")
    val metadata: SendPhotoMessageMetadataResponseModel?
)
