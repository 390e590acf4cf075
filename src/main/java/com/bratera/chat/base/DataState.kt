package com.bratera.chat.base

import com.bratera.chat.network.HttpError

/**
 * R is covariant, so Error, ResponseError and Loading, typed Nothing, fit any DataState<T>.
 */
sealed class DataState<out R> {
    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val exception: Exception) : DataState<Nothing>()
    data class ResponseError(val error: HttpError?) : DataState<Nothing>()
    object Loading : DataState<Nothing>()
}
