/*
 * Copies a picked image from its URI into the app cache directory, then checks it against the
 * compressor option's size and resolution limits and reports the outcome as an ImageResult.
 * execute hands off to checkOriginalImageFile, which first calls getOriginalFileUri; that names
 * the cache file through getSafeFileName and streams the bytes across. A failed copy is returned
 * unchanged, while exceptions thrown during the checks become Failure. The file-size check runs
 * before the dimension check, so an image that is too large on both counts reports SizeError. The
 * cache copy stays in place whatever result is returned.
 */
package com.bratera.app.feature.mediapicker.domain.usecase.compress.image

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class OriginalImageFileUseCase @Inject constructor() {

    companion object {
        private const val TAG = "OriginalFileUseCase"
    }

    suspend fun execute(
        context: Context,
        imageMediaType: Media.Type.Image,
        option: MediaPickerOption.ImageCompressorOption
    ): ImageResult {
        return checkOriginalImageFile(context, imageMediaType.originalUri, option)
    }

    private suspend fun checkOriginalImageFile(
        context: Context,
        imageUri: Uri,
        option: MediaPickerOption.ImageCompressorOption
    ): ImageResult {
        val originalUriResult = getOriginalFileUri(imageUri, context)
        // Only a Success carries a file URI; any Failure from the copy step skips this block and
        // is returned as is at the end.
        if (originalUriResult is ImageResult.Success) {
            return try {
                // The URI comes from Uri.fromFile, so its path is the absolute path of the cached
                // copy.
                val originalFile = File(originalUriResult.fileUri.path!!)
                // Integer division truncates, so 2,047 bytes counts as 1 KB and passes a 1 KB
                // limit.
                val originalFileSizeKB = originalFile.length() / 1024

                // A null maxSizeInKilobytes turns the size check off.
                option.maxSizeInKilobytes?.let { maxSize ->
                    if (originalFileSizeKB > maxSize) {
                        Timber.tag(TAG)
                            .d("Original file size exceeds limit: ${originalFileSizeKB}KB > ${maxSize}KB")
                        return ImageResult.SizeError
                    }
                }

                // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight and
                // allocates no pixels, so the returned bitmap is ignored.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                // The bounds are read from the source URI rather than the cached copy, so the
                // content resolver opens it a second time.
                val inputStream = context.contentResolver.openInputStream(imageUri)
                    ?: return ImageResult.Failure(Throwable("Could not open input stream for $imageUri"))
                inputStream.use { stream ->
                    BitmapFactory.decodeStream(stream, null, options)
                }

                val originalWidth = options.outWidth
                val originalHeight = options.outHeight

                // BitmapFactory sets outWidth to -1 when the stream cannot be decoded, for example
                // when it holds non-image data.
                if (originalWidth <= 0 || originalHeight <= 0) {
                    Timber.tag(TAG)
                        .d("Failed to decode image dimensions for $imageUri")
                    return ImageResult.Failure(IllegalStateException("Failed to decode image dimensions."))
                }

                val maxWidth = option.maxResolutionSize.width
                val maxHeight = option.maxResolutionSize.height

                // Each axis is compared on its own, without swapping orientation, so a 4000x3000
                // image fails a 3000x4000 limit on width.
                if (originalWidth > maxWidth || originalHeight > maxHeight) {
                    Timber.tag(TAG)
                        .d("Original image dimensions exceed limit: ${originalWidth}x${originalHeight} > ${maxWidth}x${maxHeight}")
                    return ImageResult.MaxResolutionError
                }

                Timber.tag(TAG)
                    .d("Original file meets all requirements: size=${originalFileSizeKB}KB, dimensions=${originalWidth}x${originalHeight}")
                return ImageResult.Success(originalUriResult.fileUri)

            } catch (e: Exception) {
                ImageResult.Failure(e)
            }
        }
        return originalUriResult
    }

    private suspend fun getOriginalFileUri(uri: Uri, context: Context): ImageResult {
        // Keeping only the last segment of the chosen name turns "a/b.jpg" into "b.jpg".
        val originalFileName = getSafeFileName(uri, context)
        val originalFile = File(context.cacheDir, File(originalFileName).name)

        return try {
            // The trailing separator stops a sibling such as "cache2" from passing the prefix
            // test, and the canonical path catches names like ".." that resolve outside the cache
            // directory.
            val cacheDirPath = context.cacheDir.canonicalPath + File.separator
            if (!originalFile.canonicalPath.startsWith(cacheDirPath)) {
                return ImageResult.Failure(IllegalArgumentException("Invalid file name for $uri"))
            }

            val inputStream = context.contentResolver.openInputStream(uri)
                ?: return ImageResult.Failure(Throwable("Could not open input stream for $uri"))

            // Opening the output stream truncates any cached file with the same name, so two picks
            // sharing a display name write to the same file.
            FileOutputStream(originalFile).use { outStream ->
                inputStream.use { inStream ->
                    inStream.copyTo(outStream)
                }
            }
            ImageResult.Success(Uri.fromFile(originalFile))
        } catch (e: Exception) {
            ImageResult.Failure(e)
        }
    }

    /**
     * The name is the provider's display name if one is found, otherwise the last path segment or
     * a timestamp, and it gets an extension taken from the name, the MIME type or the path, in
     * that order.
     */
    private suspend fun getSafeFileName(uri: Uri, context: Context): String {
        var originalDisplayName: String? = null // Store original display name if found

        // Only content URIs are queried; any other scheme goes straight to the extension lookup.
        if (uri.scheme == "content") {
            try {
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val nameColumnIndex =
                            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (nameColumnIndex != -1) {
                            originalDisplayName = cursor.getString(nameColumnIndex)
                        }
                    }
                }
            } catch (e: Exception) {
                // A failed query is swallowed, so naming carries on with the MIME-type and path
                // fallbacks.
                e.printStackTrace()
            }
        }

        // --- Logic to ensure an extension ---
        var extension: String? = null

        // 1. Try to get extension from our determined display name (if it has one)
        if (originalDisplayName != null && originalDisplayName.contains('.')) {
            // "photo.jpg" gives "jpg", while "archive." gives an empty string, which passes the
            // lookup on to the MIME type.
            extension = originalDisplayName.substringAfterLast('.', "")
        }

        // 2. If no extension from display name, try to get from MIME type
        if (extension.isNullOrEmpty()) {
            val mimeType = context.contentResolver.getType(uri)
            // getExtensionFromMimeType returns null for a null or unknown type; "image/jpeg" gives
            // "jpg".
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        }

        // 3. If still no extension, try to get from URI path
        if (extension.isNullOrEmpty()) {
            uri.path?.let { path ->
                if (path.contains('.')) {
                    extension = path.substringAfterLast('.', "")
                }
            }
        }

        // --- Construct the final filename ---
        return if (originalDisplayName == null) {
            var fallbackName: String = uri.path?.substringAfterLast('/')
                ?: ("original_" + System.currentTimeMillis())

            // For example, path "/external/images/media/42" with type image/jpeg gives "42.jpg",
            // and with no extension found it gives "42.tmp".
            if (!extension.isNullOrEmpty()) {
                "$fallbackName.$extension"
            } else {
                "$fallbackName.tmp"
            }
        } else {
            // If we found an original display name:
            // Ensure it has the determined extension. If it already has one that matches, keep it.
            originalDisplayName!!
                .let { name ->
                    if (!extension.isNullOrEmpty() && !name.endsWith(".$extension")) {
                        "$name.$extension" // Append the extension if the name doesn't already end with it
                    } else {
                        // A display name with a dot already ends with its own extension, so only a
                        // dotless name such as "IMG_1" gets one appended, for example "IMG_1.jpg"
                        // from the MIME type.
                        name // Original name already has a suitable extension or we couldn't find a new one
                    }
                }
        }
    }
}
