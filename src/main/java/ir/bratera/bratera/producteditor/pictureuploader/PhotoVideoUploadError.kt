/*
 * Lists image resolution, file size and video length limits an upload can break.
 */
package ir.bratera.bratera.producteditor.pictureuploader

enum class PhotoVideoUploadError {
    ImageMinimumResolution,
    ImageMaximumFileSize,
    VideoMaximumTime,
    VideoMaximumFileSize
}
