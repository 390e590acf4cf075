/*
 * The closed set of failures a data call can report. API cases cover both thrown exceptions and
 * HTTP error statuses, and most status cases carry the parsed server error model. That model is
 * null when the body was absent, unreadable or had no messages.
 */
package com.bratera.app.common

import com.bratera.app.common.model.ServerErrorResponseModel

sealed class DataError {

    sealed class API : DataError() {
        data object JsonParseError : API()
        data object RefreshTokenError : API()
        data class BadRequest(val serverError: ServerErrorResponseModel?) : API()
        data class NotFound(val serverError: ServerErrorResponseModel?) : API()
        data class Validation(val serverError: ServerErrorResponseModel?) : API()
        data class RateLimit(val serverError: ServerErrorResponseModel?) : API()
        data object ServerFailure : API()
        data class IOError(val message: String?) : API()
        data object EmptyResponse : API()
        data class UnknownStatusCode(val serverError: ServerErrorResponseModel?) : API()
        data class UnknownError(val message: String?) : API()
    }

    /**
     * File is a plain class, not a data class, so two instances with the same message are not
     * equal.
     */
    class File(val message: String?) : DataError()
}
