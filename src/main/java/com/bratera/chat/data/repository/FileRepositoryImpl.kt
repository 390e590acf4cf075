/*
 * Creates temporary files in a cache subdirectory and uploads files through a callback-based
 * uploader, returning Either results. An upload first suspends for the user session, then wraps
 * the uploader callback in a coroutine that maps success to integer ids and failure to
 * Failure.ApiError. Only the first returned id is handed back.
 */
package com.bratera.chat.data.repository

import android.content.Context
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.FileUploader
import com.bratera.chat.data.api.WebService
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.FileType
import com.bratera.chat.domain.repository.FileRepository
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class FileRepositoryImpl(
        userSessionProvider: ChatUserSessionProvider,
        webService: WebService,
        context: Context,
        private val fileUploader: FileUploader,
) : BaseRepository(userSessionProvider, webService), FileRepository {

    /**
     * createTempFile writes here; the directory is created at construction if it is missing.
     */
    private val tempStoragePath = File(context.cacheDir, TEMP_FILES_DIR_NAME)

    init {
        if (!tempStoragePath.exists()) {
            tempStoragePath.mkdir()
        }
    }

    override fun createTempFile(format: String): com.bratera.chat.domain.common.Either<Failure, File> {
        val fileName = "chat_temp_${System.currentTimeMillis()}"
        return try {
            // The format is appended verbatim as the suffix, so it should carry its dot: ".jpg"
            // gives chat_temp_<millis><random digits>.jpg.
            com.bratera.chat.domain.common.Either.Right(File.createTempFile(fileName, format, tempStoragePath))
        } catch (ex: IOException) {
            // I/O errors are logged and returned as Left(IOError) rather than thrown.
            ex.printStackTrace()
            com.bratera.chat.domain.common.Either.Left(Failure.IOError())
        }
    }

    /**
     * The session is fetched first; if it is unavailable, getUserSession throws instead of this
     * method returning Left.
     */
    override suspend fun uploadFile(file: File, type: FileType): com.bratera.chat.domain.common.Either<Failure, Int> {
        val userSession = getUserSession()
        val uploadResult = when (type) {
            FileType.MESSAGE_PICTURE -> uploadFiles(
                    userSession.accessToken,
                    listOf(
                            FileUploader.Input(
                                    file,
                                    FileUploader.FileType.PICTURE_MESSAGE,
                            )
                    )
            )
        }
        return if (uploadResult.left != null) {
            com.bratera.chat.domain.common.Either.Left(uploadResult.left!!)
        } else {
            // Only one input was uploaded, so the first id in the list is returned.
            com.bratera.chat.domain.common.Either.Right(uploadResult.right!![0])
        }
    }

    private suspend fun uploadFiles(
            accessToken: String,
            files: List<FileUploader.Input>,
    ) = suspendCoroutine<com.bratera.chat.domain.common.Either<Failure, List<Int>>> { continuation ->
        fileUploader.uploadFiles(accessToken, files, object : FileUploader.FileUploadResultListener {
            // Ids arrive as strings and are converted with toInt.
            override fun onSuccess(fileIds: Array<String>) {
                continuation.resume(
                        com.bratera.chat.domain.common.Either.Right(fileIds.map { it.toInt() })
                )
            }

            // An upload failure resumes normally with Left, carrying a message that may be null.
            override fun onFailure(errorMessage: String?) {
                continuation.resume(
                        com.bratera.chat.domain.common.Either.Left(Failure.ApiError(errorMessage))
                )
            }
        })
    }

    companion object {
        private const val TEMP_FILES_DIR_NAME = "chat_temp"
    }
}
