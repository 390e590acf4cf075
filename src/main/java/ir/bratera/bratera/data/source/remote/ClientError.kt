/*
 * Pairs a status code with a user-facing message that has a fixed default text.
 */
package ir.bratera.bratera.data.source.remote

data class ClientError(
    val statusCode: Int,
    val message: String = " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم.."
)
