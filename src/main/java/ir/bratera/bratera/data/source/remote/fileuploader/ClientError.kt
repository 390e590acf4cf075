/*
 * Holds a numeric status code and a message, which falls back to a fixed default text when none is
 * given.
 */
package ir.bratera.bratera.data.source.remote.fileuploader

data class ClientError(val statusCode : Int, val message: String = " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم.." )
