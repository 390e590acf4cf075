/*
 * Error types that carry a message, a status code and an optional cause; server messages use a
 * fixed fallback text when no server error is given.
 */
package ir.bratera.bratera.data.base

sealed class ErrorHolder(
    val errMessage: String = "",
    val statusCode: Int,
    val throwable: Throwable? = null
) {
    data class Message(
        val message: String,
        val status: Int,
        val cause: Throwable? = null
    ) : ErrorHolder(message, status, cause)

    /**
     * The status here is not checked against any range.
     */
    data class ServerMessage(val serverError: ServerResponseErrorMessage?, val status: Int) :
        ErrorHolder(serverError?.message ?: "خطا در برقراری ارتباط", status)
}
