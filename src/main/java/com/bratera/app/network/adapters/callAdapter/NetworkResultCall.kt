/*
 * Wraps a Retrofit call so that HTTP error statuses and transport exceptions reach the caller
 * through onResponse as a DataWrapper, not through onFailure. enqueue hands the request to the
 * wrapped call. A received response goes through mapResponse and analyzeResponseErrors, which
 * reads the error body with parseServerError. A transport failure is mapped by
 * analyzeAPICallExceptions and recorded in the HttpExceptionStore through logException.
 * Cancellation, cloning, request and timeout are passed straight to the wrapped call.
 */
package com.bratera.app.network.adapters.callAdapter

import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.exception.InvalidOrMissingAuthTokenException
import com.bratera.app.common.model.ServerErrorResponseModel
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionModel
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import com.bratera.app.network.util.STATUS_BAD_REQUEST
import com.bratera.app.network.util.STATUS_INTERNAL_SERVER_ERROR
import com.bratera.app.network.util.STATUS_NOT_FOUND
import com.bratera.app.network.util.STATUS_UNPROCESSABLE_ENTITY
import com.bratera.app.network.util.TOO_MANY_REQUEST
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * proxy is the wrapped call that does the network work; exceptionStore receives one record per
 * transport failure seen in onFailure.
 */
internal class NetworkResultCall<T>(
    private val proxy: Call<T>,
    private val exceptionStore: HttpExceptionStore
) : Call<DataWrapper<T>> {
    override fun enqueue(callback: Callback<DataWrapper<T>>) {
        proxy.enqueue(object : Callback<T> {
            // A non-2xx status still arrives here rather than in onFailure, so mapResponse decides
            // between Success and Failure.
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val dataWrapper = mapResponse(response, call.request().url.toString())
                // The result is wrapped in Response.success, so downstream code reads the outcome
                // only from the DataWrapper and never from the HTTP status.
                callback.onResponse(this@NetworkResultCall, Response.success(dataWrapper))
            }

            // Only failures with no HTTP response reach here. They are mapped and logged, then
            // reported through onResponse as well, so the caller's onFailure is not called from
            // this path.
            override fun onFailure(call: Call<T>, throwable: Throwable) {
                val dataWrapper: DataWrapper<T> = DataWrapper.Failure(analyzeAPICallExceptions(throwable))
                logException(throwable, exceptionStore, call.request().url.toString())

                callback.onResponse(this@NetworkResultCall, Response.success(dataWrapper))
            }
        })
    }

    override fun isExecuted() = proxy.isExecuted

    /**
     * Clones the wrapped call, because a Retrofit Call can run only once. The clone shares the
     * same exceptionStore.
     */
    override fun clone() = NetworkResultCall(proxy.clone(), exceptionStore)

    override fun isCanceled() = proxy.isCanceled

    override fun cancel() = proxy.cancel()

    override fun execute(): Response<DataWrapper<T>> = throw NotImplementedError()

    override fun request(): Request = proxy.request()

    override fun timeout(): Timeout = proxy.timeout()

    /**
     * A successful status with a null body, such as a 204 reply, becomes EmptyResponse rather than
     * Success. A throwable raised while reading the response is converted by
     * analyzeAPICallExceptions but, unlike in onFailure, is not logged to the store.
     */
    private fun mapResponse(response: Response<T>, requestUrl: String): DataWrapper<T> {
        try {
            val data = response.body()

            return if (response.isSuccessful) {
                if (data == null) {
                    DataWrapper.Failure(DataError.API.EmptyResponse)
                } else {
                    DataWrapper.Success(data)
                }
            } else {
                val error: DataError.API = analyzeResponseErrors(response)

                DataWrapper.Failure(error)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()

            return DataWrapper.Failure(analyzeAPICallExceptions(throwable))
        }
    }

    /**
     * The error body is parsed before the status is matched, so it is consumed even for
     * ServerFailure, which drops the model. Codes without their own branch keep the parsed model
     * in UnknownStatusCode.
     */
    private fun <T> analyzeResponseErrors(response: Response<T>): DataError.API {
        val httpCode = response.code()
        val errorResponseModel = parseServerError(response.errorBody())

        return when (httpCode) {
            STATUS_BAD_REQUEST -> DataError.API.BadRequest(errorResponseModel)
            STATUS_NOT_FOUND -> DataError.API.NotFound(errorResponseModel)
            STATUS_UNPROCESSABLE_ENTITY -> DataError.API.Validation(errorResponseModel)
            TOO_MANY_REQUEST -> DataError.API.RateLimit(errorResponseModel)
            STATUS_INTERNAL_SERVER_ERROR -> DataError.API.ServerFailure
            else -> DataError.API.UnknownStatusCode(errorResponseModel)
        }
    }

    /**
     * Returns null when there is no body, when parsing fails, or when neither message format
     * yields any message.
     */
    private fun parseServerError(errorBody: ResponseBody?): ServerErrorResponseModel? {
        if (errorBody == null) {
            return null
        }
        val gson = Gson()
        // string() reads the body once and it cannot be read again, so the raw text is kept and
        // parsed twice below.
        val errorString = errorBody.string()

        try {
            val results = gson.fromJson(
                errorString,
                ServerErrorResponseModel::class.java
            )

            if (results.messages != null) {
                return results
            } else {
                // Fall back to the "errors" array format when no "messages" are present
                val listOfMessage = mutableListOf<ServerErrorResponseModel.Message>()
                // For example {"errors":[{"message":"Bad"}]} becomes a model holding one Message
                // with id 0, no fields and the text "Bad".
                val errorJsonObject = gson.fromJson(errorString, JsonObject::class.java)
                // A missing errors key or an element without a string message throws, and the
                // catch below turns that into null.
                val errorsArray = errorJsonObject.get("errors").asJsonArray

                errorsArray.forEach { errorJsonElement ->
                    val messageElement = errorJsonElement.asJsonObject.get("message")
                    listOfMessage.add(
                        ServerErrorResponseModel.Message(
                            0,
                            fields = emptyList(),
                            message = messageElement.asString
                        )
                    )
                }
                // An empty errors array gives null instead of a model with no messages.
                if (listOfMessage.isNotEmpty()) {
                    return ServerErrorResponseModel(null, messages = listOfMessage)
                }
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Branches are tested in order and the first match wins. SocketTimeoutException is an
     * IOException, so that branch and the IOException branch give the same IOError carrying the
     * exception message.
     */
    fun analyzeAPICallExceptions(throwable: Throwable): DataError.API {
        return when (throwable) {
            is InvalidOrMissingAuthTokenException -> DataError.API.RefreshTokenError
            is JsonParseException -> DataError.API.JsonParseError
            is SocketTimeoutException -> DataError.API.IOError(throwable.message)
            is IOException -> DataError.API.IOError(throwable.message)
            is TimeoutException -> DataError.API.IOError(throwable.message)

            else -> DataError.API.UnknownError(throwable.message)
        }
    }

    /**
     * Category strings for the log record. A java.util.concurrent TimeoutException falls into
     * unknown_error here, although analyzeAPICallExceptions maps it to IOError.
     */
    fun getExceptionCategory(throwable: Throwable): String {
        return when (throwable) {
            is InvalidOrMissingAuthTokenException,
            is JsonParseException -> "client_api_error"

            is IOException -> "network_api_error"

            else -> "unknown_error"
        }
    }

    /**
     * The type stored is the simple class name, such as SocketTimeoutException, and a null message
     * is stored as an empty string.
     */
    fun logException(
        throwable: Throwable,
        exceptionStore: HttpExceptionStore,
        url: String
    ) {
        exceptionStore.addEvents(
            HttpExceptionModel(
                exceptionType = throwable.javaClass.simpleName,
                exceptionMessage = throwable.message ?: "",
                url = url,
                exceptionCategory = getExceptionCategory(throwable)
            )
        )
    }
}
