package com.bratera.chat.base

/**
 * Result of an upload as the domain layer sees it.
 */
sealed class UploadDomainData<T> {
    class Success<T>(val data: T) : UploadDomainData<T>()
    class Failure<T>(val tempId: Long, val error: DomainErrorHolder) : UploadDomainData<T>()
}
