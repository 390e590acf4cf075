/*
 * Declares two chat file operations, making a temporary local file and uploading one typed file,
 * each returning a Failure as Either's Left.
 */
package com.bratera.chat.file_upload

import com.bratera.chat.base.Failure
import com.bratera.chat.chat.data.model.request.ListOfFileAttachment
import com.bratera.chat.chat.domain.model.FileType
import com.bratera.chat.domain.common.Either
import java.io.File

interface FileRepository {
    fun createTempFile(format: String): Either<Failure, File>

    suspend fun uploadFile(
        file: File,
        fileType: FileType
    ): Either<Failure, ListOfFileAttachment>
}
