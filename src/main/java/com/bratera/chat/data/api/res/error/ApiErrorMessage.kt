/*
 * One error message; its title and text may each be null.
 */
package com.bratera.chat.data.api.res.error

internal data class ApiErrorMessage(
    val title: String?,
    val text: String?,
)
