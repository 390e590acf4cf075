/*
 * Turns one picked image into a compressed JPEG file and returns an ImageResult. execute takes the
 * supplied crop bitmap, or calls decode when there is none, then runs the bitmap through rotate,
 * scales it, optionally runs it through square, writes it, and checks the file size against the
 * limit. onProgress is called with 0.3, 0.6 and 1 at the step boundaries. Any Exception in these
 * steps becomes a Failure instead of propagating.
 */
package com.bratera.app.feature.mediapicker.domain.usecase.compress.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import java.io.File
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

/**
 * Writes the image (its crop when there is one, turned by its rotation) as a JPEG in cacheDir: scaled down to fit
 * the option's maximum resolution, optionally centred on a square of the background colour, at the option's quality.
 * A result larger than maxSizeInKilobytes is a SizeError.
 */
class CompressImageUseCase @Inject constructor() {

    /**
     * No dispatcher switch happens here, so the decoding and compression run on whichever
     * dispatcher the caller uses.
     */
    suspend fun execute(
        context: Context,
        imageMediaType: Media.Type.Image,
        option: MediaPickerOption.ImageCompressorOption,
        onProgress: (Float) -> Unit,
    ): ImageResult = try {
        // A crop bitmap skips the sampled decode, but the scale step below still shrinks it.
        val source = imageMediaType.cropBitmap ?: decode(context, imageMediaType.originalUri, option.maxResolutionSize)
        onProgress(0.3f)
        var bitmap = rotate(source, imageMediaType.rotationDegrees ?: 0f)
        // Capped at 1 so that small images are never enlarged, and the smaller ratio keeps the
        // aspect. Example: a 4000x3000 bitmap with a 1280x1280 limit gives min(0.32, 0.427) = 0.32
        // and becomes 1280x960.
        val scale = min(
            1f,
            min(option.maxResolutionSize.width.toFloat() / bitmap.width, option.maxResolutionSize.height.toFloat() / bitmap.height)
        )
        if (scale < 1f) {
            // max(1, ...) keeps a very thin image from scaling to a zero side.
            bitmap = Bitmap.createScaledBitmap(bitmap, max(1, (bitmap.width * scale).toInt()), max(1, (bitmap.height * scale).toInt()), true)
        }
        // Squaring runs after scaling, so the square side equals the longer scaled side.
        if (option.isSquare && bitmap.width != bitmap.height) bitmap = square(bitmap, option.backgroundColor)
        onProgress(0.6f)
        val file = File(context.cacheDir, "compressed_image_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, option.quality, it) }
        onProgress(1f)
        val maxSize = option.maxSizeInKilobytes
        // The limit is compared in kilobytes of 1024 bytes as a float. Example: 512500 bytes is
        // 500.49 KB and gives a SizeError against a limit of 500.
        if (maxSize != null && file.length() / 1024f > maxSize) ImageResult.SizeError else ImageResult.Success(Uri.fromFile(file))
    } catch (e: Exception) {
        ImageResult.Failure(e)
    }

    // Decodes at the smallest power-of-two sample that still covers the maximum resolution.
    private fun decode(context: Context, uri: Uri, maxSize: MediaPickerOption.ImageCompressorOption.Resolution): Bitmap {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Example: a 4032x3024 image with a 1280x1280 limit still covers the limit at sample 2
        // (2016x1512) but not at sample 4 (1008x756), so sample stays 2. execute then scales the
        // result down exactly.
        while (bounds.outWidth / (sample * 2) >= maxSize.width && bounds.outHeight / (sample * 2) >= maxSize.height) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        // The stream is opened a second time because the bounds pass consumed the first one. A
        // null stream or undecodable data throws, and execute turns that into a Failure.
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalStateException("Could not decode image $uri")
    }

    /**
     * Any multiple of 360, including the 0 used when rotationDegrees is null, returns the same
     * bitmap with no new one created.
     */
    private fun rotate(bitmap: Bitmap, degrees: Float): Bitmap =
        if (degrees % 360f == 0f) bitmap
        else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)

    /**
     * Pads the shorter side with the background colour, or with white when none is given. Example:
     * an 800x600 image gives an 800x800 bitmap with the image drawn 100 px down.
     */
    private fun square(bitmap: Bitmap, backgroundColor: Int?): Bitmap {
        val side = max(bitmap.width, bitmap.height)
        val result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        Canvas(result).apply {
            drawColor(backgroundColor ?: android.graphics.Color.WHITE)
            drawBitmap(bitmap, (side - bitmap.width) / 2f, (side - bitmap.height) / 2f, null)
        }
        return result
    }
}
