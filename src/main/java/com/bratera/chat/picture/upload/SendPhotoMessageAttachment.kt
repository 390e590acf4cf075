/*
 * Gson shape holding a "files" array of file id-and-url entries.
 */
package com.bratera.chat.picture.upload

import com.google.gson.annotations.SerializedName

data class SendPhotoMessageAttachment(
    @SerializedName("files")
    val files: List<SendPhotoMessageAttachmentFileRequestModel>
)
