/*
 * Implements the repository on top of FileUploader and turns its callback-based upload into a
 * suspending call. Building an instance makes sure a temp directory exists under the app cache
 * directory, and createTempFile puts its files there. uploadFile reads the access token from
 * getUserSession() and maps the chat FileType to the uploader's own type. It then suspends in
 * uploadFiles until UploadResultHandler resumes the coroutine with the parsed attachments or a
 * Failure.
 */
package com.bratera.chat.file_upload

import android.content.Context
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.base.BaseRepository
import com.bratera.chat.base.Failure
import com.bratera.chat.chat.data.model.request.ListOfFileAttachment
import com.bratera.chat.chat.domain.model.FileType
import com.bratera.chat.domain.common.Either
import java.io.File
import java.io.IOException
import kotlin.coroutines.suspendCoroutine

class FileRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    context: Context,
    private val fileUploader: FileUploader
) : BaseRepository(userSessionProvider), FileRepository {

    /**
     * Made at construction so later createTempFile calls can rely on the directory; mkdir creates
     * only this single last level.
     */
    private val tempStoragePath: File = File(context.cacheDir, TEMP_FILES_DIR_NAME).also {
        if (!it.exists()) {
            it.mkdir()
        }
    }

    override fun createTempFile(format: String): Either<Failure, File> {
        val fileName = "${TEMP_FILES_DIR_NAME}_${System.currentTimeMillis()}"
        try {
            // format is used as the suffix as given, so ".jpg" yields
            // chat_temp_<millis><random>.jpg. The random part comes from createTempFile, so two
            // calls in the same millisecond still get different files.
            return Either.Right(File.createTempFile(fileName, format, tempStoragePath))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Reached only when creating the file threw IOException.
        return Either.Left(Failure.IOError)
    }

    override suspend fun uploadFile(
        file: File,
        fileType: FileType
    ): Either<Failure, ListOfFileAttachment> {
        val token = getUserSession().accessToken
        val input = when (fileType) {
            FileType.MESSAGE_PICTURE -> FileUploader.Input(
                file,
                FileUploader.FileType.PICTURE_MESSAGE
            )
            FileType.MESSAGE_VOICE -> FileUploader.Input(file, FileUploader.FileType.VOICE_MESSAGE)
            FileType.MESSAGE_VIDEO -> FileUploader.Input(file, FileUploader.FileType.VIDEO_MESSAGE)
            FileType.MESSAGE_STICKER -> FileUploader.Input(file, FileUploader.FileType.STICKER_MESSAGE)
        }
        // Sends a one-element list, though the uploader itself accepts several inputs.
        val result = uploadFiles(token, arrayListOf(input))
        // The Either is rebuilt side by side, with the Left failure passed on as is.
        return if (result.left != null) {
            Either.Left(result.left!!)
        } else {
            Either.Right(result.right!!)
        }
    }

    private suspend fun uploadFiles(
        token: String,
        inputs: ArrayList<FileUploader.Input>
    ): Either<Failure, ListOfFileAttachment> = suspendCoroutine { continuation ->
        fileUploader.uploadFiles(token, inputs, UploadResultHandler(continuation))
    }

    companion object {
        private const val TEMP_FILES_DIR_NAME = "chat_temp"
    }
}
