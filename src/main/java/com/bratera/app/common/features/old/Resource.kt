/*
 * Pairs a possibly null value with a Status, a message and an optional DataError.
 */
package com.bratera.app.common.features.old

import com.bratera.app.common.DataError

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val error: DataError? = null
) {
    companion object {
        /**
         * Only this factory takes a message, and it is required.
         */
        fun <T> error(data: T? = null, message: String, error: DataError? = null): Resource<T> {
            return Resource(Status.ERROR, data, message, error = error)
        }

        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        fun <T> empty(data: T?): Resource<T> {
            return Resource(Status.EMPTY, data, null)
        }

        /**
         * Marks the end of the data with END_OF_DATA, not SUCCESS.
         */
        fun <T> loaded(data: T?): Resource<T> {
            return Resource(Status.END_OF_DATA, data, null)
        }

        fun <T> unauthorized(data: T?): Resource<T> {
            return Resource(Status.UNAUTHORIZED, data, null)
        }
    }
}
