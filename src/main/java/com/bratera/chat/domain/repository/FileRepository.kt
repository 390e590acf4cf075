package com.bratera.chat.domain.repository

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.FileType
import java.io.File

/**
 * A repository that abstracts all data access of [File] model class from the upper layer entities.
 */
interface FileRepository {

    /**
     * Creates a temp [File].
     */
    fun createTempFile(fileName: String): Either<Failure, File>

    /**
     * Uploads [File] to remote storage and returns a file id.
     */
    suspend fun uploadFile(file: File, fileType: FileType): Either<Failure, Int>
}
