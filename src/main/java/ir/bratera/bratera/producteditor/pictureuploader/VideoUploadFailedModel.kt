/*
 * Pairs a local video file path with the upload failure returned for it.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import ir.bratera.bratera.data.source.remote.fileuploader.UploadDataWrapper

data class VideoUploadFailedModel(
    val filePath: String,
    val failure: UploadDataWrapper.Failure
)
