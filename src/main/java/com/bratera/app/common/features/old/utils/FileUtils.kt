/*
 * Turns bitmaps and text into files under the app's internal files directory, and copies, locates
 * and classifies files there. Most file operations report their outcome as a FileOperationResult
 * holding either the file or the exception. Bitmap encoding comes in two forms: a cold Flow moved
 * onto the IO dispatcher, and a LiveData builder. The String extensions map an extension string to
 * one of the nested FileType enums.
 */
package com.bratera.app.common.features.old.utils

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FileUtils @Inject constructor(@ApplicationContext val context: Context) {
    /**
     * Base directory for both copying and text writing.
     */
    val localDire = context.filesDir
    /**
     * The current millisecond time keeps names distinct, e.g. "notes" with TXT at time 123 gives
     * "notes-123.txt".
     */
    private fun createFileName(name: String, type: FileType): String =
        "$name-${Date().time}.${type.extension}"

    /**
     * Returns the text after the last dot, or an empty string when there is no dot: "a.b.png"
     * gives "png", "readme" gives "".
     */
    fun String.getFileExtension(): String = this.substringAfterLast('.', "")
    suspend fun convertBitmapToFileFlow(
        bitmap: Bitmap,
        imageFile: File,
        quality: Int
    ): Flow<FileOperationResult> {
       // Nothing runs until the flow is collected, and each collection encodes and emits a single
       // result.
       return flow {
            try {
                val outputStream = FileOutputStream(imageFile)
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    quality,
                    outputStream
                )
                outputStream.flush()
                outputStream.close()
                emit(FileOperationResult.Successful(imageFile))
            } catch (e: IOException) {
                e.printStackTrace()
                emit(FileOperationResult.Fail(e))
            }
        }.flowOn(Dispatchers.IO)
    }
    fun convertBitmapToFileAsLiveData(
        bitmap: Bitmap,
        imageFile: File,
        quality: Int
    ):LiveData<FileOperationResult> {

        // The block runs once an observer becomes active; unlike the flow variant, no IO
        // dispatcher is set.
        return liveData {
            try {
                val outputStream = FileOutputStream(imageFile)
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    quality,
                    outputStream
                )
                outputStream.flush()
                outputStream.close()
                emit(FileOperationResult.Successful(imageFile))

            } catch (e: IOException) {
                e.printStackTrace()
                emit(FileOperationResult.Fail(e))
            }
        }
    }

    fun copyFileToLocalStorage(savedFile: File, fileName: String):
            FileOperationResult {
        return try {
            val file = File(localDire, fileName)
            // overwrite = true replaces an existing target, and a missing source throws, which the
            // catch below turns into Fail.
            savedFile.copyTo(file, overwrite = true)
            if (file.exists())
                FileOperationResult.Successful(file)
            else
                FileOperationResult.Fail(Exception("copy file to local storage by fileUtils call failed"))

        } catch (e: Exception) {
            e.printStackTrace()
            FileOperationResult.Fail(e)
        }
    }

    /**
     * Resolves against the passed context rather than localDire; with a type, "photo" and PNG look
     * for "photo.png", and a missing file yields null.
     */
    fun getFilePathInLocalStorage(
        context: Context,
        name: String,
        fileExtension: FileType?
    ): String? {
        val file = if (fileExtension != null) {
            File(context.filesDir, "$name.${fileExtension.extension}")
        } else {
            File(context.filesDir, name)
        }
        return if (file.exists()) file.absolutePath else null
    }

    fun String.getFileType(): FileType {
        // Matching is exact and case-sensitive, so "PNG" falls through to ImageType.UNKNOWN, as
        // does any unlisted extension.
        return when (this) {
            WritableFile.TXT.extension -> WritableFile.TXT
            ImageType.JPG.extension -> ImageType.JPG
            ImageType.WEBP.extension -> ImageType.WEBP
            ImageType.GIF.extension -> ImageType.GIF
            ImageType.PNG.extension -> ImageType.PNG
            else -> ImageType.UNKNOWN
        }
    }

    fun String.getImageType(): ImageType {
        // Same mapping without TXT, so "txt" yields UNKNOWN here.
        return when (this) {
            ImageType.JPG.extension -> ImageType.JPG
            ImageType.WEBP.extension -> ImageType.WEBP
            ImageType.GIF.extension -> ImageType.GIF
            ImageType.PNG.extension -> ImageType.PNG
            else -> ImageType.UNKNOWN
        }
    }

    fun writeTextToFile(value: String, type: WritableFile,fileTitle: String, replaceSameFile: Boolean = true): FileOperationResult {
        val newFileName = createFileName(fileTitle, type)
        val fileToWrite = File(localDire, newFileName)
        // Because the name carries the current millisecond, a clash needs the same title within
        // the same millisecond.
        if ((fileToWrite.exists()) && (replaceSameFile)) {
            fileToWrite.delete()
        }
        // Errors from writeText are not caught, so they reach the caller instead of becoming Fail.
        fileToWrite.writeText(value)
        return FileOperationResult.Successful(fileToWrite)
    }


    enum class ImageType(override val extension: String) : FileUtils.FileType {
        JPG("jpg"),
        PNG("png"),
        GIF("gif"),
        WEBP("webp"),
        /**
         * Fallback returned by both extension parsers when nothing matches.
         */
        UNKNOWN("unknown")
    }
    enum class WritableFile(override val extension: String) : FileUtils.FileType {
        TXT("txt")
    }
    interface FileType {
        val extension: String
    }
    sealed class FileOperationResult {
        data class Successful(val file: File) : FileOperationResult()
        data class Fail(val exception: Exception) : FileOperationResult()
    }
}
