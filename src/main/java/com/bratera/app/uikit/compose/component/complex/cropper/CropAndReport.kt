/*
 * When the state's shouldCrop flag is set, cuts the frame area out of the image and passes the
 * bitmap to onImageCropped. A null loadedUri selects the in-memory crop; a URI set by
 * loadCropperImage selects the sampled crop, which also receives the recorded inSampleSize.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toArgb

/**
 * Crops the current frame when requested and forwards the resulting bitmap to callers.
 */
internal suspend fun cropAndReport(
    state: BSCropperState,
    option: BSCropperOption,
    context: Context,
    imageBitmap: ImageBitmap,
    onImageCropped: (Bitmap) -> Unit
) {
    if (state.shouldCrop) {
        val loadedUri = state.loadedUri
        // With no background color in the option, 0 is passed as the ARGB value.
        val backgroundArgbColor = option.backgroundColor?.toArgb() ?: 0
        val croppedBitmap = if (loadedUri == null) {
            cropImage(
                bitmap = imageBitmap,
                frameRect = state.frameRect,
                imageRect = state.imageRect,
                maxDimension = option.maxCropResultDimension,
                backgroundArgbColor = backgroundArgbColor,
            )
        } else {
            cropSampledImage(
                context = context,
                bitmap = imageBitmap,
                loadedUri = loadedUri,
                frameRect = state.frameRect,
                imageRect = state.imageRect,
                inSampleSize = state.inSampleSize,
                maxDimension = option.maxCropResultDimension,
                backgroundArgbColor = backgroundArgbColor,
            )
        }
        // Clearing the flag makes later calls do nothing until shouldCrop is set again; it is
        // cleared before the callback runs.
        state.shouldCrop = false
        onImageCropped(croppedBitmap)
    }
}
