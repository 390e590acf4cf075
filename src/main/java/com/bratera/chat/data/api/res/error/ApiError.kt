/*
 * Error body part pairing an error category with its messages.
 */
package com.bratera.chat.data.api.res.error

internal data class ApiError(
    val type: ApiErrorType,
    val messages: List<ApiErrorMessage>,
)
