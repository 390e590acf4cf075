/*
 * Top-level error wrapper whose error field holds the actual ApiError.
 */
package com.bratera.chat.data.api.res.error

internal data class ApiErrorResponse(
    val error: ApiError,
)
