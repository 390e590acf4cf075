/*
 * The four error categories an ApiError type field can hold.
 */
package com.bratera.chat.data.api.res.error

internal enum class ApiErrorType {
    VALIDATOR,
    AUTHORIZATION,
    AUTHENTICATION,
    INTERNAL
}
