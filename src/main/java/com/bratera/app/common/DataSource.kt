/*
 * Runs a Retrofit call and turns every outcome into a DataWrapper paired with the response
 * headers. callApiWithHeaders sorts the result three ways: a success with a body, a success
 * without a body, or an error status. Error statuses go to analyzeResponseErrors, which first
 * reads the error body through parseServerError. Thrown exceptions go to analyzeAPICallExceptions.
 */
package com.bratera.app.common

import com.bratera.app.common.exception.InvalidOrMissingAuthTokenException
import com.bratera.app.common.model.ServerErrorResponseModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

interface DataSource {


    /**
     * Never throws except to pass on cancellation: every other outcome becomes a ResponseWrapper, and headers are null only when the
     * call itself threw.
     */
    suspend fun <T> callApiWithHeaders(
        method: suspend () -> Response<T>,
    ): ResponseWrapper<out T> {
        try {
            val response = method()
            // For non-2xx responses Retrofit leaves body() null, so error details come only from
            // errorBody() in analyzeResponseErrors.
            val body = response.body()

            val headers = response.headers()

            return if (response.isSuccessful) {
                if (body != null) {
                    ResponseWrapper(
                        DataWrapper.Success(body),
                        headers
                    )
                } else {
                    ResponseWrapper(DataWrapper.Failure(DataError.API.EmptyResponse), headers)
                }
            } else {
                ResponseWrapper(DataWrapper.Failure(analyzeResponseErrors(response)), headers)
            }

        } catch (t: Throwable) {
            // Rethrowing keeps coroutine cancellation working; swallowing it would report a
            // cancelled job as a Failure.
            if (t is CancellationException) throw t
            t.printStackTrace()
            return ResponseWrapper(DataWrapper.Failure(analyzeAPICallExceptions(t)), null)
        }
    }

    private fun analyzeAPICallExceptions(t: Throwable): DataError.API {
        // when takes the first matching branch, so an exception that matches several types gets
        // the earliest mapping.
        return when (t) {
            is InvalidOrMissingAuthTokenException -> {
                DataError.API.RefreshTokenError
            }

            is JsonParseException -> {
                DataError.API.JsonParseError
            }

            is IOException -> {
                DataError.API.IOError(message = t.message)
            }

            else -> {
                DataError.API.UnknownError(t.message)
            }
        }
    }

    private fun <T> analyzeResponseErrors(response: Response<T>): DataError.API {
        val code = response.code()
        // The body is parsed for every error status, even 500, where the model is then dropped.
        val errorModel = parseServerError(response.errorBody())


        // For example, 429 becomes RateLimit(model), while 503 matches no branch and becomes
        // UnknownStatusCode(model).
        return when (code) {
            HttpURLConnection.HTTP_BAD_REQUEST -> DataError.API.BadRequest(errorModel)
            HttpURLConnection.HTTP_NOT_FOUND -> DataError.API.NotFound(errorModel)
            // HttpURLConnection has no constants for 422 and 429; HttpStatusCodes.kt names them.
            STATUS_UNPROCESSABLE_ENTITY -> DataError.API.Validation(errorModel)
            TOO_MANY_REQUEST -> DataError.API.RateLimit(errorModel)
            HttpURLConnection.HTTP_INTERNAL_ERROR -> DataError.API.ServerFailure

            else -> {
                DataError.API.UnknownStatusCode(errorModel)
            }
        }


    }

    private fun parseServerError(errorBody: ResponseBody?): ServerErrorResponseModel? {
        errorBody ?: return null
        val gson = Gson()
        // An exception thrown while reading the body is outside the try below. It reaches
        // callApiWithHeaders's catch and becomes a failure with null headers.
        val bodyString = errorBody.string()
        return try {
            gson.fromJson(bodyString, ServerErrorResponseModel::class.java).let {
                // A parsed model whose messages is null counts as no model.
                if (it.messages != null) {
                    it
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Malformed JSON yields a null model instead of failing the call.
            null
        }
    }


}
