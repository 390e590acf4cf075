/*
 * An error body with an "http_status" code and a message list, defaulting to zero and empty.
 */
package com.bratera.chat.network

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("http_status")
    val statusCode: Int = 0,
    @SerializedName("messages")
    val messages: List<ErrorResponseMessage> = emptyList()
)
