/*
 * Decodes an image from a content Uri into a Compose ImageBitmap on the IO dispatcher, either at
 * full size or reduced by a power-of-two sample size to fit a target size. Each loader opens the
 * Uri again for every pass: three times in the sampled path (bounds, pixels, EXIF) and twice in
 * the full path. Both pass the decoded bitmap through the EXIF helpers, which turn the orientation
 * tag into 0, 90, 180 or 270 degrees and rotate to match. Exceptions are printed and give a null
 * result.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize
import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads an image from the given [uri] as an [ImageBitmap] on an IO-bound coroutine. */
suspend fun loadImageBitmap(context: Context, uri: Uri): ImageBitmap? = withContext(Dispatchers.IO) {
    var bitmap: Bitmap? = null
    try {
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            bitmap = BitmapFactory.decodeStream(inputStream)
        }
        // A null here means either openInputStream returned null and the use block was skipped, or
        // decodeStream could not decode the data.
        if (bitmap == null) return@withContext null

        // Apply EXIF rotation
        val rotationDegrees = context.contentResolver.openInputStream(uri)?.use { stream ->
            getExifRotationDegrees(stream)
        } ?: 0f
        applyExifRotation(bitmap!!, rotationDegrees).asImageBitmap()
    } catch (e: Exception) {
        e.printStackTrace()
        bitmap?.recycle()
        null
    }
}

/**
 * Loads a sampled (memory-efficient) version of the image.
 * Returns the sampled bitmap and the sample size used.
 */
suspend fun loadSampledImageBitmap(
    context: Context,
    uri: Uri,
    targetSize: IntSize
): SampledImageBitmap? = withContext(Dispatchers.IO) {
    val options = BitmapFactory.Options().apply {
        // In bounds-only mode decodeStream fills outWidth and outHeight without allocating pixels.
        inJustDecodeBounds = true
    }

    try {
        var imageWidth = 0
        var imageHeight = 0

        // First pass: decode bounds only
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)
            imageWidth = options.outWidth
            imageHeight = options.outHeight
        } ?: return@withContext null

        // BitmapFactory leaves outWidth and outHeight at -1 when it cannot read the header, so
        // this rejects undecodable files.
        if (imageWidth <= 0 || imageHeight <= 0) return@withContext null

        // Calculate sample size
        val sampleSize = if (imageHeight > targetSize.height || imageWidth > targetSize.width) {
            // Example: a 4000x3000 image with a 1000x1000 target gives ratios 3 and 4, min 3, so
            // the loop below picks 2 and the image decodes at 2000x1500.
            val maxSampleSize = kotlin.math.max(
                1,
                kotlin.math.min(
                    (imageHeight.toFloat() / targetSize.height).toInt(),
                    (imageWidth.toFloat() / targetSize.width).toInt()
                )
            )

            // Largest power of two that does not exceed the smaller downscale ratio
            var size = 1
            while (size * 2 <= maxSampleSize) {
                size *= 2
            }
            size
        } else {
            1
        }

        // Second pass: decode with sample size
        options.apply {
            inJustDecodeBounds = false
            inSampleSize = sampleSize
            // The same options object from the first pass is reused, so bounds-only mode must be
            // switched off here or no pixels would be decoded.
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        var sampledBitmap: Bitmap? = null
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            sampledBitmap = BitmapFactory.decodeStream(inputStream, null, options)
        } ?: return@withContext null

        if (sampledBitmap == null) return@withContext null

        // Apply EXIF rotation
        val rotationDegrees = context.contentResolver.openInputStream(uri)?.use { stream ->
            getExifRotationDegrees(stream)
        } ?: 0f
        val rotatedBitmap = applyExifRotation(sampledBitmap!!, rotationDegrees)

        // sampleSize is the factor by which each side was reduced before rotation.
        SampledImageBitmap(rotatedBitmap.asImageBitmap(), sampleSize)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Calculates the EXIF rotation degrees from an image input stream.
 */
private fun getExifRotationDegrees(inputStream: InputStream): Float {
    return try {
        val exif = ExifInterface(inputStream)
        // Mirrored and transposed orientation values fall through to else and give 0, so they get
        // no correction.
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    } catch (e: Exception) {
        e.printStackTrace()
        0f
    }
}

/**
 * Applies EXIF rotation correction to a bitmap.
 */
private fun applyExifRotation(bitmap: Bitmap, rotationDegrees: Float): Bitmap {
    if (rotationDegrees == 0f) return bitmap
    val matrix = Matrix().apply { postRotate(rotationDegrees) }
    val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    // createBitmap can return the source itself when the matrix changes nothing, so the source is
    // recycled only when a new bitmap was made.
    if (rotated != bitmap) bitmap.recycle()
    return rotated
}
