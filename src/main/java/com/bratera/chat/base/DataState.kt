/*
 * Result of a data call: a value, a loading marker, or one of several failure shapes.
 */
package com.bratera.chat.base

import com.bratera.chat.network.HttpError

sealed class DataState<out R> {
    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val exception: Exception) : DataState<Nothing>() {
        /**
         * Wraps plain text in an Exception, so message returns that text.
         */
        constructor(message: String) : this(Exception(message))
        val message: String? get() = exception.message
    }
    class NoInternetException : DataState<Nothing>()
    class TimeOutException : DataState<Nothing>()
    data class ResponseError(val error: HttpError?) : DataState<Nothing>()
    object Loading : DataState<Nothing>()
}
