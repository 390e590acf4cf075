/*
 * Reads an OkHttp error body and returns its first server message, or a default one.
 */
@file:JvmName("ServerResponseErrorMessageKt")

package ir.bratera.bratera.data.base

import com.google.gson.Gson
import okhttp3.ResponseBody

fun ResponseBody.toShelfServerError(): ServerResponseErrorMessage {
    val gson = Gson()

    // string() consumes the body, so it cannot be read again afterwards.
    val errMsg = try {
        val errResponse = gson.fromJson<ServerErrorResponse>(
            this@toShelfServerError.string(), ServerErrorResponse::class.java
        ).messages

        // Later messages in the list are dropped.
        if (errResponse.isNotEmpty()) {
            errResponse[0]
        } else
            ServerResponseErrorMessage()
    } catch (e: Exception) {
        // Malformed JSON, or a null parse result, ends here.
        ServerResponseErrorMessage()
    }
    return errMsg
}
