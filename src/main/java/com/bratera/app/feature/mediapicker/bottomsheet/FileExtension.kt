/*
 * Creates capture Uris, works out file extensions, copies content into the app cache, and turns an
 * image Uri into an upright JPEG no larger than 2000 pixels per side. The capture helpers make an
 * empty file under the app's external files folder and share it through a FileProvider whose
 * authority is the package name plus ".provider". getFilePath reads the image bounds, picks a
 * sample size with calculateInSize, decodes, rotates by EXIF orientation and scales down.
 * getFilePathFromBitmap then writes the result and may add a copy to MediaStore. getFileFromUri
 * switches to the IO dispatcher, so it must run inside a coroutine.
 */
package com.bratera.app.feature.mediapicker.bottomsheet

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun Context.createImageUri(): Uri {
    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    val timestamp = dateFormat.format(Date())

    val picturesDir = getExternalFilesDir("Pictures")
        ?: throw IOException("External storage not available")

    if (!picturesDir.exists()) {
        val created = picturesDir.mkdirs()
        if (!created) {
            throw IOException("Failed to create directory: ${picturesDir.absolutePath}")
        }
    }

    // The timestamp gives only one-second resolution, but createTempFile appends random digits to
    // the prefix, so two captures in the same second still get different files.
    val photoFile = File.createTempFile(timestamp, ".jpg", picturesDir)
    photoFile.createNewFile()
    // getUriForFile throws IllegalArgumentException if no provider with this authority covers the
    // folder.
    return FileProvider.getUriForFile(this, "${this.packageName}.provider", photoFile)
}

/**
 * Same steps as createImageUri, but isVideo picks both the "Videos" folder and the ".mp4" suffix.
 */
fun Context.createMediaUri(isVideo: Boolean = false): Uri {
    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
    val timestamp = dateFormat.format(Date())

    val mediaDir = getExternalFilesDir(if (isVideo) "Videos" else "Pictures")
        ?: throw IOException("External storage not available")

    if (!mediaDir.exists()) {
        val created = mediaDir.mkdirs()
        if (!created) {
            throw IOException("Failed to create directory: ${mediaDir.absolutePath}")
        }
    }

    val mediaFile = File.createTempFile(timestamp, if (isVideo) ".mp4" else ".jpg", mediaDir)
    mediaFile.createNewFile()
    return FileProvider.getUriForFile(this, "${this.packageName}.provider", mediaFile)
}

/**
 * Tries four sources in order: the resolver's MIME type, the DISPLAY_NAME column, the Uri path and
 * the DocumentFile name. Any exception is logged and the next source is tried, and "" is returned
 * if none gives a value.
 */
fun Uri.getFileExtension(context: Context): String {
    try {
        val mimeType = context.contentResolver.getType(this)
        if (!mimeType.isNullOrEmpty()) {
            // MimeTypeMap returns the extension without a dot, for example "image/jpeg" gives
            // "jpg".
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            if (!extension.isNullOrEmpty()) {
                return extension
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        context.contentResolver.query(
            this,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val displayName = cursor.getString(0)
                if (!displayName.isNullOrEmpty()) {
                    // The "" default means a name with no dot falls through to the next source.
                    // "clip.tar.gz" yields "gz", and case is kept, so "IMG.JPG" yields "JPG".
                    val extension = displayName.substringAfterLast('.', "")
                    if (extension.isNotEmpty()) {
                        return extension
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        val path = this.path
        if (!path.isNullOrEmpty()) {
            val extension = path.substringAfterLast('.', "")
            if (extension.isNotEmpty()) {
                return extension
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    try {
        val documentFile = DocumentFile.fromSingleUri(context, this)
        if (documentFile != null) {
            val name = documentFile.name
            if (!name.isNullOrEmpty()) {
                val extension = name.substringAfterLast('.', "")
                if (extension.isNotEmpty()) {
                    return extension
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return ""
}

suspend fun Uri?.getFileFromUri(context: Context): File? = withContext(Dispatchers.IO) {
    val contentResolver = context.contentResolver
    val fileName = this@getFileFromUri?.let { uri ->
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // A missing DISPLAY_NAME column (index -1) or an empty cursor gives null, which
            // becomes "temp_file".
            if (nameIndex >= 0 && cursor.moveToFirst()) cursor.getString(nameIndex) else null
        }
    } ?: "temp_file"
    // Only the last path segment of the display name is kept, so the copy lands directly in its
    // source's folder. Empty, "." and ".." become "temp_file".
    val baseName = File(fileName).name
        .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "temp_file"
    // The cache is keyed by source and name, in a cacheDir folder named by the Uri's hash, so two
    // sources with the same display name get a copy each.
    val file = File(File(context.cacheDir, "${this@getFileFromUri.hashCode()}").apply { mkdirs() }, baseName)
    // Reuse a previously cached copy when it is not empty
    if (file.length() > 0) return@withContext file

    // On failure the partly written file is deleted, so the length check above cannot later hand
    // back a truncated copy.
    return@withContext try {
        // When the receiver is null or the resolver gives no stream, the output file is still
        // created but left empty, and that empty file is returned.
        val inputStream = this@getFileFromUri?.let { uri -> contentResolver.openInputStream(uri) }
        FileOutputStream(file).use { outputStream ->
            inputStream?.use { input ->
                input.copyTo(outputStream)
            }
        }
        file
    } catch (e: Exception) {
        e.printStackTrace()
        file.delete()
        null
    }
}

fun Uri.getFilePath(context: Context, shouldSaveToGallery: Boolean = true): String?{
    // The first pass only fills outWidth and outHeight, so no pixel memory is allocated before the
    // sample size is known.
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    context.contentResolver.openInputStream(this).also {
            BitmapFactory.decodeStream(it, null, options)
            it!!.close()
        }
    options.inSampleSize = calculateInSize(options)
    options.inJustDecodeBounds = false
    // The stream is opened again because the bounds pass has already read and closed the first
    // one.
    var bitmap = context.contentResolver.openInputStream(this).use {
        BitmapFactory.decodeStream(it, null, options)
    } ?: return null
    // The EXIF orientation is read from a separate stream, and the decoded bitmap is replaced by a
    // rotated copy when needed.
    bitmap = rotateImageIfRequired(context, bitmap, this)!!
    bitmap = try {
        // Sampling can still leave a side above 2000. For example, a decoded 3000x2000 image is
        // scaled to 2000x1333.
        if (bitmap.height > 2000 || bitmap.width > 2000) {
            scaleDown(bitmap, 2000f, false)
        } else {
            bitmap
        }
    } catch (e: Exception) {
        // If scaling throws, the unscaled bitmap is kept and still written.
        bitmap
    }
    return bitmap.getFilePathFromBitmap(context, shouldSaveToGallery)
}

/**
 * Example for a 6000x4000 (width x height) image: the height ratio rounds to 2 and the width ratio
 * to 3, and the smaller value, 2, is taken. 24,000,000 pixels / 4 = 6,000,000, which is within the
 * 8,000,000 cap, so 2 is returned.
 */
private fun calculateInSize(
    options: BitmapFactory.Options,
    reqWidth: Int = 2000,
    reqHeight: Int = 2000
): Int {
    val (height, width) = options.outHeight to options.outWidth
    var inSize = 1
    if (height > reqHeight || width > reqWidth) {
        val halfHeight = (height.toFloat() / reqHeight).roundToInt()
        val halfWidth = (width.toFloat() / reqWidth).roundToInt()
        inSize = if (halfHeight < halfWidth) halfHeight else halfWidth
        val totalPixels = (width * height).toFloat()
        // The cap is twice the requested area, 8,000,000 pixels at the defaults. inSize grows
        // until the sampled pixel count fits under it.
        val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
        while (totalPixels / (inSize * inSize) > totalReqPixelsCap) {
            inSize++
        }
    }
    return inSize
}

/**
 * Writes the bitmap as JPEG into the app's external Pictures folder and returns that absolute
 * path, or null on any exception.
 */
private fun Bitmap.getFilePathFromBitmap(
    context: Context,
    shouldSaveToGallery: Boolean,
    quality: Int = 100,
): String?{
    return try {
        val filename = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            .format(Date())

        val picturesDir = context.getExternalFilesDir("Pictures")
            ?: throw IOException("External storage not available")

        if (!picturesDir.exists()) {
            picturesDir.mkdirs()
        }

        // createTempFile adds random digits between the prefix and ".jpg", so the local name
        // differs from the gallery DISPLAY_NAME set below.
        val imageFile = File.createTempFile(filename, ".jpg", picturesDir)

        FileOutputStream(imageFile).use { out ->
            this.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }

        if (shouldSaveToGallery) {
            val galleryValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "$filename.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

                // RELATIVE_PATH exists only from Android Q, so older versions let MediaStore
                // choose the location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
            }

            val galleryUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                galleryValues
            )

            // If the insert returns null, the gallery copy is skipped, but the local path is still
            // returned.
            galleryUri?.let { uri ->
                context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                    this.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                }
            }
        }

        return imageFile.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Recycles the source after copying, so callers must use only the returned bitmap. A 90 or 270
 * degree turn swaps width and height.
 */
private fun rotateImage(img: Bitmap?, degree: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degree.toFloat())
    val rotatedImg =
        Bitmap.createBitmap(
            img!!,
            0,
            0,
            img.width,
            img.height,
            matrix,
            true
        )
    img.recycle()
    return rotatedImg
}

@Throws(IOException::class)
private fun rotateImageIfRequired(context: Context, img: Bitmap?, selectedImage: Uri): Bitmap? {
    // Above API 23 the EXIF data is read from a content stream. Older versions need a file system
    // path taken from the Uri.
    val input = if (Build.VERSION.SDK_INT > 23)
        context.contentResolver.openInputStream(selectedImage) else null
    val ei: ExifInterface
    ei = if (Build.VERSION.SDK_INT > 23)
        input!!.use { ExifInterface(it) }
    else ExifInterface(selectedImage.path!!)

    return when (ei.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )) {
        // A missing tag defaults to ORIENTATION_NORMAL. Mirrored or transposed orientations also
        // reach the else branch and return the image unchanged.
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(img, 90)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(img, 180)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(img, 270)
        else -> img
    }
}

/**
 * Using the smaller of the two ratios keeps the aspect ratio and brings the longer side to
 * maxImageSize. Here it is only called when a side exceeds 2000, so the ratio is below 1.
 */
private fun scaleDown(realImage: Bitmap, maxImageSize: Float, filter: Boolean): Bitmap {
    val ratio = min(
        maxImageSize / realImage.width,
        maxImageSize / realImage.height
    )
    val width = (ratio * realImage.width).roundToInt()
    val height = (ratio * realImage.height).roundToInt()
    return Bitmap.createScaledBitmap(
        realImage, width,
        height, filter
    )
}
