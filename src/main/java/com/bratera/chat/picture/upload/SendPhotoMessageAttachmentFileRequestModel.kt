/*
 * One file entry, sent with a numeric id and a non-null url.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessageAttachmentFileRequestModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("url")
    val url: String
)
