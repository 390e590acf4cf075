package com.bratera.chat.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shrinks a picture before it is uploaded: scales it to fit maxWidth x maxHeight and writes it
 * compressed into the cache directory.
 */
class ImageOptimizer(private val context: Context) {

    /**
     * Returns the optimized file's uri, or null when the picture cannot be read or is smaller than
     * minWidth x minHeight. With useMaxScale the picture is scaled up to the bound too.
     */
    fun optimize(
        imageUri: Uri,
        format: Bitmap.CompressFormat,
        maxWidth: Float,
        maxHeight: Float,
        useMaxScale: Boolean,
        quality: Int,
        minWidth: Int,
        minHeight: Int
    ): Uri? {
        val bitmap = try {
            context.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: return null
        if (bitmap.width < minWidth || bitmap.height < minHeight) return null
        var scale = minOf(maxWidth / bitmap.width, maxHeight / bitmap.height)
        if (!useMaxScale) scale = minOf(scale, 1f)
        val scaled = if (scale == 1f) bitmap else Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true
        )
        val suffix = if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg"
        val file = File.createTempFile("optimized_", suffix, context.cacheDir)
        FileOutputStream(file).use { scaled.compress(format, quality, it) }
        return Uri.fromFile(file)
    }

    /**
     * Size in bytes of the file behind uri, 0 when unknown.
     */
    fun getImageFileSize(uri: Uri): Long =
        uri.path?.let { File(it) }?.takeIf { it.exists() }?.length()
            ?: context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: 0L
}
