package com.bratera.chat.base

import com.bratera.chat.network.ErrorResponseMessage
import com.bratera.chat.network.ErrorResponse
import com.bratera.chat.network.OldErrorResponseMessage
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Base of the data sources that call Retrofit: turns a failed response into a DomainErrorHolder.
 */
open class BaseFetcher {

    /**
     * The error body is read as {"http_status", "messages": [...]}, or else as the older bare array
     * of {"error_code", "message"}; the status code picks the kind of error.
     */
    fun <T> analyzeError(response: Response<T>): DomainErrorHolder {
        val body = try {
            response.errorBody()?.string()
        } catch (e: Exception) {
            null
        }
        val messages = parseErrorMessages(body)
        return when (response.code()) {
            401, 403 -> DomainErrorHolder.Authorization(messages)
            404 -> DomainErrorHolder.NotFound(messages)
            400 -> DomainErrorHolder.BadRequest(messages)
            422 -> DomainErrorHolder.Validation(messages)
            429 -> DomainErrorHolder.RateLimit(messages)
            else -> if (response.isSuccessful) DomainErrorHolder.EmptyResponse(messages)
            else DomainErrorHolder.ShowMessage(messages)
        }
    }

    @JvmName("analyzeErrorOf")
    fun <T> Response<T>.analyzeError(): DomainErrorHolder = analyzeError(this)

    private fun parseErrorMessages(body: String?): List<ErrorResponseMessage> {
        if (body.isNullOrBlank()) return emptyList()
        val gson = Gson()
        return try {
            gson.fromJson(body, ErrorResponse::class.java)?.messages.orEmpty()
        } catch (e: Exception) {
            try {
                gson.fromJson(body, Array<OldErrorResponseMessage>::class.java)?.toErrorResponseMessage().orEmpty()
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
}

/** Status code of the error response that stands for a request that never got an answer. */
internal const val NO_RESPONSE_CODE = 599

/**
 * A request that throws (no network, timeout, bad body) becomes an error response with no body,
 * so the caller's analyzeError reports it with the default message.
 */
fun <T> Flow<Response<T>>.handleExceptions(): Flow<Response<T>> = catch { e ->
    e.printStackTrace()
    emit(Response.error(NO_RESPONSE_CODE, "".toResponseBody(null)))
}

/**
 * Copies each legacy entry field by field, in the same order; an empty array gives an empty list.
 */
fun Array<OldErrorResponseMessage>.toErrorResponseMessage(): List<ErrorResponseMessage> {
    return map {
        ErrorResponseMessage(
            error_code = it.error_code,
            fields = it.fields,
            message = it.message
        )
    }
}
