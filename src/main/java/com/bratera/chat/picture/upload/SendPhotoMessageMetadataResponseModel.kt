/*
 * Gson model carrying the tempId, which is null when the key is absent or null.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessageMetadataResponseModel(
    @SerializedName("tempId")
    val tempId: Long?
)
