package ir.bratera.bratera.common.base

import com.google.gson.Gson
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.base.mvi.exception.ErrorResponse
import ir.bratera.bratera.common.base.mvi.exception.ErrorResponseMessage
import ir.bratera.bratera.common.base.mvi.exception.OldErrorResponseMessage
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
            in 500..599 -> DomainErrorHolder.ServerFailure(messages)
            else -> if (response.isSuccessful) DomainErrorHolder.EmptyResponse()
            else DomainErrorHolder.ShowMessage(messages)
        }
    }

    @JvmName("analyzeResponseError")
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
