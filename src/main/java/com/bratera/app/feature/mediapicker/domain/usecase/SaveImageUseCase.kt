package com.bratera.app.feature.mediapicker.domain.usecase

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * A specialized use case for saving a single image from a Uri to the app's private
 * external files directory. This class isolates the file-saving logic.
 */
class SaveImageUseCase @Inject constructor() {

    /**
     * Saves an image from the given [imageUri] to a file in the app's private
     * external files directory (Pictures subfolder) and then adds it to the MediaStore.
     *
     * @param context The context to access ContentResolver.
     * @param imageUri The Uri of the image to save.
     * @return The absolute path of the saved file, or null on error.
     */
    suspend operator fun invoke(context: Context, imageUri: Uri): String? {
        return try {
            val originalFileName = imageUri.getFileName(context)
            val extension = originalFileName.substringAfterLast(delimiter = ".", missingDelimiterValue = "jpg")
            val newFileNameBase = "IMG_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())}"
            var newFileName = "$newFileNameBase.$extension"

            val picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: throw IOException("Cannot create Pictures directory in external files dir")

            if (!picturesDir.exists()) {
                picturesDir.mkdirs()
            }

            val destinationFile = File(picturesDir, newFileName)

            context.contentResolver.openInputStream(imageUri)?.use { input ->
                destinationFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            } ?: throw IOException("Failed to open input stream from Uri: $imageUri")

            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, newFileName)
                put(MediaStore.Images.Media.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ROOT)) ?: "image/jpeg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
            }

            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("Failed to create new MediaStore record.")

            try {
                context.contentResolver.openOutputStream(uri)?.use { output ->
                    FileInputStream(destinationFile).use { input ->
                        input.copyTo(output)
                    }
                } ?: throw IOException("Failed to open output stream for MediaStore Uri: $uri")
            } catch (e: Exception) {
                context.contentResolver.delete(uri, null, null)
                throw e
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                context.contentResolver.update(uri, values, null, null)
            }

            destinationFile.absolutePath
        } catch (e: Exception) {
            Log.e("Uri.saveFile", "Error saving image from Uri: $imageUri", e)
            null
        }
    }

    /**
     * Private helper to retrieve the display name of a file from its Uri.
     */
    @SuppressLint("Range")
    private fun Uri.getFileName(context: Context): String {
        var result = ""
        if (scheme == ContentResolver.SCHEME_CONTENT) {
            val cursor: Cursor? = try {
                context.contentResolver.query(this, null, null, null, null)
            } catch (e: SecurityException) {
                Log.e("Uri.saveFile", "Permission Denial for query on $this: ${e.message}", e)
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
            result = path?.substringAfterLast('/') ?: ""
        }
        // Drop characters below the space character
        return result.filter { it >= ' ' }
    }
}
