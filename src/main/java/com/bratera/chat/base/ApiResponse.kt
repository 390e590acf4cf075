/*
 * Wraps a call's outcome as either its data or a DomainErrorHolder.
 */
package com.bratera.chat.base

sealed class ApiResponse<T> {
    class Success<T>(val data: T) : ApiResponse<T>()
    class Failure<T>(val error: DomainErrorHolder) : ApiResponse<T>()
}
