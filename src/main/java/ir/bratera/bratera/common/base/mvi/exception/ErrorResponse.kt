/*
 * Gson-mapped error body made of an http_status code and a list of ErrorResponseMessage entries.
 */
package ir.bratera.bratera.common.base.mvi.exception

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("http_status")
    val statusCode: Int = 0,
    @SerializedName("messages")
    val messages: List<ErrorResponseMessage> = emptyList(),
)
