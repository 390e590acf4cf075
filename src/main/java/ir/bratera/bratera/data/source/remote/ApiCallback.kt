/*
 * Routes each outcome of an Apollo call to one of two subclass hooks: handleResponseData or
 * handleApiException. Transport failures go straight to handleApiException. A response with a
 * non-empty error list is mapped through ApiErrorHandler using only its first error. An error-free
 * response with data reaches handleResponseData.
 */
package ir.bratera.bratera.data.source.remote

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import ir.bratera.bratera.data.source.remote.apiexception.ApiErrorHandler
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException

/**
 * Apollo callback that turns API errors into exceptions via [ApiErrorHandler]
 * and passes successful data to [handleResponseData].
 */
internal abstract class ApiCallback<T, R> : ApolloCall.Callback<T>() {

    @JvmField
    var dataWrapper: DataWrapper<R>? = null

    protected abstract fun handleResponseData(data: T)

    protected abstract fun handleApiException(exception: Exception)

    private val apiErrorHandler = ApiErrorHandler()

    override fun onFailure(e: ApolloException) {
        handleApiException(e)
        e.printStackTrace()
    }


    override fun onResponse(response: Response<T>) {
        if (response.hasErrors() && !response.errors.isNullOrEmpty()) {
            // only the first reported error is handled
            val apiException = apiErrorHandler.getApiException(response.errors!![0])

            handleApiException(apiException)
            return
        } else if (!response.hasErrors() && response.data != null) {
            val data = response.data
            // The local copy lets the compiler treat data as non-null.
            if (data != null) {
                handleResponseData(data)
            }
            return
        }
        // Reached when hasErrors is true but the error list is null or empty, or when there are no
        // errors and no data.
        val apiException = UnknownApiException()
        handleApiException(apiException)
    }
}
