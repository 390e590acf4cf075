package com.bratera.chat.base

/**
 * Result of an upload request: the uploaded file's data, or the error.
 */
sealed class UploadApiResponse<T> {
    class Success<T>(val data: T) : UploadApiResponse<T>()
    class Failure<T>(val tempID: Long, val error: DomainErrorHolder) : UploadApiResponse<T>()
}
