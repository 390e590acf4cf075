/*
 * Adds a Bearer access token from AuthTokenStore to each outgoing OkHttp request that lacks the
 * NoAuth header. On a 401 reply it refreshes the token pair once and repeats the request with the
 * new access token. The refresh posts the stored refresh token to the auth host and saves the
 * returned pair back into the store. When a token is missing or a refresh fails, a LogoutEvent is
 * published on the EventBus and InvalidOrMissingAuthTokenException is thrown out of intercept.
 */
package com.bratera.app.network.auth

import com.bratera.app.common.eventbus.EventBus
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.common.exception.InvalidOrMissingAuthTokenException
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.auth.store.AuthTokenStore
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class AuthTokenInterceptor @Inject constructor(
    private val authTokenStoreImpl: AuthTokenStore,
) : Interceptor {

    companion object {
        private const val TOKEN_PREFIX = "Bearer "
        private const val AUTHORIZATION_HEADER = "Authorization"
        private const val CUSTOMER_APP_CLIENT_ID = 14
        /**
         * Requests that carry this header, with any value, are sent as they are, header included.
         * They never get a token or a refresh.
         */
        const val NO_AUTH_HEADER = "NoAuth"
        private const val HTTP_UNAUTHORIZED_STATUS_CODE = 401
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request
        val response: Response

        if (chain.request().header(NO_AUTH_HEADER) == null) {
            request = newRequestWithAccessToken(chain.request())
            response = chain.proceed(request)

            // It is presumed that when an HTTP request is attempted with an invalid access token,
            // the service will respond with this code.
            if (response.code == HTTP_UNAUTHORIZED_STATUS_CODE) {
                // The 401 response is closed before the chain proceeds again, so its body is not
                // left open. The retried response is returned as it is, so a second 401 does not
                // trigger another refresh.
                response.close()
                refreshAuthToken(chain)
                return chain.proceed(newRequestWithAccessToken(request))
            }
        } else {
            response = chain.proceed(chain.request())
        }

        return response
    }

    /**
     * runBlocking holds the calling network thread until the logout event is published, and then
     * the throw aborts the request.
     */
    private fun getAuthToken(): AuthToken {
        return authTokenStoreImpl.getToken() ?: run {
            runBlocking { EventBus.publish(LogoutEvent(refreshTokenFailed = true)) }
            throw InvalidOrMissingAuthTokenException()
        }
    }

    private fun newRequestWithAccessToken(request: Request): Request {
        val accessToken = prepareAccessToken(getAuthToken().accessToken)

        return request.newBuilder()
            .removeHeader(NO_AUTH_HEADER)
            .header(AUTHORIZATION_HEADER, accessToken)
            .build()
    }

    /**
     * For example "abc" becomes "Bearer abc", while "Bearer abc" is left unchanged, so a stored
     * token may carry the prefix or not.
     */
    private fun prepareAccessToken(token: String) =
        if (token.startsWith(TOKEN_PREFIX)) token else "$TOKEN_PREFIX$token"

    /**
     * Locking on the interceptor makes concurrent 401 replies refresh one after another. The
     * refresh token is read inside the lock, so a later caller uses the pair saved by the caller
     * before it.
     */
    private fun refreshAuthToken(chain: Interceptor.Chain) = synchronized(this) {
        val formBody = FormBody.Builder()
            .add("refresh_token", getAuthToken().refreshToken)
            .add("client_id", CUSTOMER_APP_CLIENT_ID.toString())
            .build()

        val refreshRequest = Request.Builder()
            .url(BaseHosts.authHost + "/refresh-token")
            .post(formBody)
            .build()

        // Sent through the same chain, so the refresh request skips this interceptor and passes
        // only through the interceptors after it.
        val refreshResponse = chain.proceed(refreshRequest)

        if (refreshResponse.isSuccessful && refreshResponse.body != null) {
            try {
                // The body must be an object whose token object holds access_token and
                // refresh_token. A missing key or non-JSON text throws JSONException, which ends
                // in logout.
                val tokenObject = JSONObject(refreshResponse.body?.string() ?: "")
                    .getJSONObject("token")
                val newToken = AuthToken(
                    tokenObject.getString("access_token"),
                    tokenObject.getString("refresh_token")
                )
                authTokenStoreImpl.saveToken(newToken)
            } catch (e: JSONException) {
                e.printStackTrace()
                runBlocking { EventBus.publish(LogoutEvent(refreshTokenFailed = true)) }
                throw InvalidOrMissingAuthTokenException()
            }
        } else {
            """
                        Refresh token request failed.
                        Http Status = ${refreshResponse.code},
                        Response = ${refreshResponse.body?.string()}
                    """.trimIndent()
            // A non-success status or a missing body also publishes a logout and throws, just like
            // a malformed refresh reply.
            runBlocking { EventBus.publish(LogoutEvent(refreshTokenFailed = true)) }
            throw InvalidOrMissingAuthTokenException()
        }
    }
}
