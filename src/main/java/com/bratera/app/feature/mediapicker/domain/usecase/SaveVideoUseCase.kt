/*
 * Copies a picked video into the Movies folder of the app's own external files directory, then
 * registers a second copy in the shared MediaStore video collection. invoke builds a file name
 * from the source's display name or path and copies the bytes into the private file. It then
 * gathers the MIME type and, when readable, the duration and frame size, inserts a MediaStore row
 * and streams the source into that row. The two private helpers log a permission denial and return
 * an empty or null value instead of throwing. Failures before the MediaStore step make invoke
 * return null, while failures during the gallery copy are only logged and the private path is
 * still returned.
 */
package com.bratera.app.feature.mediapicker.domain.usecase

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * A specialized use case for saving a single video from a Uri to the app's private
 * external files directory. This class isolates the video-saving logic.
 */
class SaveVideoUseCase @Inject constructor() {

    /**
     * Saves a video from the given [videoUri] to a file in the app's private
     * external files directory and then adds it to the MediaStore.
     *
     * @param context The context to access ContentResolver.
     * @param videoUri The Uri of the video to save.
     * @return The absolute path of the saved file, or null on error.
     */
    suspend operator fun invoke(context: Context, videoUri: Uri): String? {
        return try {
            val originalFileName = videoUri.getFileName(context)
            val extension = originalFileName.substringAfterLast(delimiter = ".", missingDelimiterValue = "mp4")
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            // The timestamp is used only when the base name is blank. For example, "clip.mov"
            // keeps "clip.mov", "clip" becomes "clip.mp4", and ".mp4" or an empty name becomes
            // "VID_<timestamp>.mp4".
            val baseName = originalFileName.substringBeforeLast('.').ifBlank { "VID_$timestamp" }
            val newFileName = "$baseName.$extension"

            val moviesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                ?: throw IOException("External storage Videos directory not available")

            if (!moviesDir.exists()) moviesDir.mkdirs()
            val destinationFile = File(moviesDir, newFileName)
            // getFileName strips slashes, but a name can still resolve outside the folder. For
            // example, ".." gives extension "" and base ".", so the new name is "..", whose
            // canonical parent is not moviesDir, and the method throws.
            if (destinationFile.canonicalFile.parentFile != moviesDir.canonicalFile) {
                throw IOException("Invalid file name for Uri: $videoUri")
            }

            // FileOutputStream truncates an existing file of the same name, so saving the same
            // source twice replaces the earlier private copy.
            context.contentResolver.openInputStream(videoUri)?.use { input ->
                FileOutputStream(destinationFile).use { output -> input.copyTo(output) }
            } ?: throw IOException("Failed to open input stream from Uri: $videoUri")

            val mimeType = videoUri.getMimeType(context) ?: "video/mp4"
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, newFileName)
                put(MediaStore.Video.Media.MIME_TYPE, mimeType)
                // RELATIVE_PATH exists only from Android Q, so on older versions the row carries
                // only the name and the MIME type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                }
            }

            // Reading metadata is best-effort: any exception is logged and the row is inserted
            // without duration or size. The finally block releases the retriever in both cases,
            // and a failed release is only logged.
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, videoUri)
                // A duration that is missing, not a number or not positive is left out rather than
                // stored.
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull()
                    ?.takeIf { it > 0 }
                    ?.let { values.put(MediaStore.Video.Media.DURATION, it) }

                val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
                val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0

                // Both dimensions must be positive, so a missing height also drops the width.
                if (width > 0 && height > 0) {
                    values.put(MediaStore.Video.Media.WIDTH, width)
                    values.put(MediaStore.Video.Media.HEIGHT, height)
                }
            } catch (e: Exception) {
                Log.w("Uri.saveVideo", "Failed to retrieve metadata for Uri: $videoUri", e)
            } finally {
                try {
                    retriever.release()
                } catch (e: Exception) {
                    Log.w("Uri.saveVideo", "Failed to release metadata retriever", e)
                }
            }

            // The gallery copy reopens videoUri rather than reading the private file, so the
            // source must still be readable at this point.
            context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                try {
                    context.contentResolver.openOutputStream(uri).use { out ->
                        if (out == null) {
                            Log.w("Uri.saveVideo", "Could not open output stream for gallery URI: $uri")
                            // return@let yields Unit, which is non-null, so the elvis warning
                            // after the let block does not run either.
                            return@let
                        }

                        context.contentResolver.openInputStream(videoUri)?.use { input ->
                            input.copyTo(out)
                        } ?: run {
                            Log.w("Uri.saveVideo", "Could not reopen input stream for gallery copy.")
                        }
                    }
                } catch (e: Exception) {
                    // Copy errors are swallowed here, and invoke still returns the private path.
                    Log.e("Uri.saveVideo", "Error copying video content to gallery URI: $uri", e)
                    return@let
                }
            } ?: Log.w("Uri.saveVideo", "Failed to insert video into MediaStore.")

            destinationFile.absolutePath
        } catch (e: Exception) {
            // Any exception from naming, the directory lookup, the path check or the private copy
            // ends here and makes invoke return null.
            Log.e("Uri.saveVideo", "Error saving video from Uri: $videoUri", e)
            null
        }
    }

    /**
     * Private helper to retrieve the display name of a file from its Uri.
     */
    @SuppressLint("Range")
    private fun Uri.getFileName(context: Context): String {
        var result = ""
        // Only content URIs are queried, and the DISPLAY_NAME is read from the first row. A
        // SecurityException gives a null cursor, so the name stays empty.
        if (scheme == ContentResolver.SCHEME_CONTENT) {
            val cursor: Cursor? = try {
                context.contentResolver.query(this, null, null, null, null)
            } catch (e: SecurityException) {
                Log.e("Uri.saveVideo", "Permission Denial for query on $this: ${e.message}", e)
                null
            }
            cursor?.use {
                if (it.moveToFirst()) {
                    val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (columnIndex != -1) {
                        result = it.getString(columnIndex) ?: ""
                    }
                }
            }
        }

        if (result.isEmpty()) {
            // Falls back to the last path segment, for example "b.mp4" from ".../a/b.mp4", or to
            // an empty string when the URI has no path.
            result = path?.substringAfterLast('/') ?: ""
        }
        // Keep only the last path segment and drop characters below the space character
        return result.substringAfterLast('/').filter { it >= ' ' }
    }

    /**
     * Returns the provider's reported type, or null on permission denial, in which case invoke
     * falls back to "video/mp4".
     */
    private fun Uri.getMimeType(context: Context): String? {
        return try {
            context.contentResolver.getType(this)
        } catch (e: SecurityException) {
            Log.e("Uri.saveVideo", "Permission Denial for getType on $this: ${e.message}", e)
            null
        }
    }
}
