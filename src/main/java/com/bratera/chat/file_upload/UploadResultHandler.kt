/*
 * Adapts FileUploadResultListener callbacks to the suspended uploadFiles coroutine, resuming it
 * with an ApiError on failure or with a ListOfFileAttachment built from the ids and urls.
 */
package com.bratera.chat.file_upload

import com.bratera.chat.base.Failure
import com.bratera.chat.chat.data.model.request.ListOfFileAttachment
import com.bratera.chat.domain.common.Either
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UploadResultHandler(
    private val continuation: Continuation<Either<Failure, ListOfFileAttachment>>
) : FileUploader.FileUploadResultListener {
    override fun onFailure(message: String?) {
        continuation.resume(Either.Left(Failure.ApiError(message)))
    }

    override fun onSuccess(fileIds: List<String>, fileUrls: List<String>) {
        val listOfFileAttachment = ListOfFileAttachment(
            fileIds.map { it.toLong() },
            fileUrls.map { it }
        )
        continuation.resume(Either.Right(listOfFileAttachment))
    }
}
