/*
 * Creates a temporary file for the requested format by delegating to the file repository.
 */
package com.bratera.chat.domain.usecase.file

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.FileRepository
import java.io.File

class CreateTempFileUseCase(
    private val fileRepository: FileRepository
) : UseCase<File, CreateTempFileUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, File> {
        // The repository's failure or file is returned unchanged; no check or wrapping happens
        // here.
        return fileRepository.createTempFile(params.format)
    }

    data class Params(val format: String)
}
