package com.bratera.chat.picture.upload

/**
 * The stored file of one upload, with the tempID of the picture it was sent for.
 */
data class FileUploadedResultModel(
    val tempID: Long,
    val id: String,
    val url: String
)
