/*
 * Wraps two network paths, Apollo GraphQL and Retrofit REST, so callers get an Either holding a
 * Failure or the result instead of handling exceptions. For GraphQL, makeApolloCall suspends to
 * fetch the user session from the provider's callback, puts its access token in an Authorization
 * header, then awaits the call. For REST, makeRetrofitCall runs the caller's suspending request
 * and maps the status and body to Either.
 */
package com.bratera.chat.data.api

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.request.RequestHeaders
import com.bratera.chat.ChatUserSession
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.res.error.ApiErrorResponse
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Retrofit

class WebService(
    private val userSessionProvider: ChatUserSessionProvider,
    private val apollo: ApolloClient,
    private val retrofit: Retrofit
) {

    /**
     * Build Retrofit Service
     */
    fun <T> buildService(service: Class<T>): T {
        return retrofit.create(service)
    }

    /**
     * Build ApolloClient Request Headers
     */
    private suspend fun getAuthorizedRequestHeader(): RequestHeaders {
        val userSession = getUserSession()
        return RequestHeaders.builder().addHeader(
            AUTHORIZATION_HEADER_KEY,
            userSession.accessToken
        ).build()
    }

    /**
     * Get User Session Object from [userSessionProvider]
     */
    private suspend fun getUserSession(): ChatUserSession {
        // Bridges the listener callback into a suspend call; if the provider never calls either
        // method, the coroutine stays suspended, and a second resume would throw
        // IllegalStateException.
        return suspendCoroutine { continuation ->
            userSessionProvider.getSession(object : ChatUserSessionProvider.Listener {
                override fun onSuccess(userSession: ChatUserSession) {
                    continuation.resume(userSession)
                }

                override fun onFailure() {
                    // Raised as ApolloException so that makeApolloCall's catch turns a missing
                    // session into ConnectionError rather than letting it escape.
                    continuation.resumeWithException(ApolloException("Failed to get user session"))
                }
            })
        }
    }

    /**
     * Request Query and Mutation by Apollo
     */
    suspend fun <D : Operation.Data, T, V : Operation.Variables>
            makeApolloCall(
        operation: Operation<D, T, V>
    ): Either<Failure, T> {
        try {
            // Make ApolloCall depending to Operation type
            val call = when (operation) {
                is Mutation -> {
                    // The header is built inside each call, so the session and token are fetched
                    // again for every operation.
                    apollo.mutate(operation).toBuilder().run {
                        requestHeaders(
                            getAuthorizedRequestHeader()
                        )
                        build()
                    }
                }
                is Query -> {
                    apollo.query(operation).toBuilder().run {
                        requestHeaders(
                            getAuthorizedRequestHeader()
                        )
                        build()
                    }
                }
                // Can not make ApolloCall for other types
                else -> {
                    // Only Mutation and Query are sent; this exception is not an ApolloException,
                    // so it is not caught below and reaches the caller.
                    throw IllegalArgumentException()
                }
            }
            val response = call.toDeferred().await()
            // A response whose data is null, for example one carrying only GraphQL errors, becomes
            // ApiError(null); the errors list is never read.
            return response.data?.let {
                Either.Right(it)
            }?: Either.Left(Failure.ApiError(null))
        } catch (exp: ApolloException) {
            exp.printStackTrace()
            return Either.Left(Failure.ConnectionError())
        }
    }

    /**
     * Request REST request by Retrofit
     */
    suspend fun <T> makeRetrofitCall(
        function: suspend () -> retrofit2.Response<T>
    ): Either<Failure, T> {
        return try {
            val call = function()
            // Only exactly 200 counts as success, so a 201 or 204 goes to the error-body branch.
            if (call.code() == 200) {
                // Successful response, the body may still be missing
                if (call.body() == null) {
                    Either.Left(Failure.ApiError(null))
                } else {
                    Either.Right(call.body()!!)
                }
            } else {
                // Error response, read the first message from the error body
                try {
                    // If the error body is missing or empty, Gson returns null and the
                    // errorResponse.error access throws, which the catch below maps to
                    // ApiError(null).
                    val errorResponse = Gson().fromJson(
                        call.errorBody()?.string(),
                        ApiErrorResponse::class.java
                    )
                    Either.Left(
                        Failure.ApiError(errorResponse.error.messages.firstOrNull()?.text)
                    )
                } catch (error: Exception) {
                    error.printStackTrace()
                    Either.Left(Failure.ApiError(null))
                }
            }
        } catch (exp: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // reported as ConnectionError.
            if (exp is CancellationException) throw exp
            exp.printStackTrace()
            // Any other throwable from the request, such as an IOException, ends up here as
            // ConnectionError.
            Either.Left(Failure.ConnectionError())
        }
    }

    companion object {
        private const val AUTHORIZATION_HEADER_KEY = "Authorization"
    }

}
