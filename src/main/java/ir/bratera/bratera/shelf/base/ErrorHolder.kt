/*
 * Models errors as a message, status code and optional cause; Message takes its text directly,
 * while ServerMessage uses the server's message or a fixed fallback text when that is null.
 */
package ir.bratera.bratera.shelf.base

import ir.bratera.bratera.data.base.ServerResponseErrorMessage

sealed class ErrorHolder(
    val errMessage: String = "",
    val statusCode: Int,
    val throwable: Throwable? = null,
) {
    data class Message(
        val message: String,
        val status: Int,
        val cause: Throwable? = null
    ) : ErrorHolder(message, status,cause)

    data class ServerMessage(
        val serverError: ServerResponseErrorMessage?,
        val status: Int,
    ) : ErrorHolder(serverError?.message ?: "خطا در برقراری ارتباط", status)
}
