/*
 * Builds the app's GraphQL client lazily and caches it in ApolloClientHolder, so later getClient
 * calls return that same instance until resetApolloClient clears the slots. Its OkHttp stack adds
 * device and client-info headers, JSON creation tags, full-body logging and
 * BackendOverrideInterceptor, plus a Bearer Authorization header when the stored session has an
 * access token. The token, server URL and creation tag URI are all fixed when the client is built.
 * A login, logout or new URI therefore only takes effect after a reset.
 */
package ir.bratera.bratera.common.base

import android.provider.Settings

import com.apollographql.apollo.ApolloClient
import com.bratera.app.network.interceptor.BackendOverrideInterceptor
import com.google.gson.JsonObject

import ir.bratera.bratera.App
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.repository.AppConfigRepository
import ir.bratera.bratera.data.source.local.AppConfigSharedPrefs
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.shelf.base.ClientProvider

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONException
import org.json.JSONObject

class ApolloClientProvider : ClientProvider<ApolloClient> {

    private val userSessionSharedPrefs = UserSessionSharedPrefs(App.context)

    /**
     * Read once per provider instance and reused as both the User-Agent and deviceId header
     * values.
     */
    private val androidId: String = Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID)

    override fun getClient(creationTagUri: String?): ApolloClient {

        // Built on every call, but only read when no client is cached yet.
        val appConfigRepository = AppConfigRepository(AppConfigSharedPrefs(App.context))
        // Once a client is cached, the creationTagUri of later calls is ignored.
        if (ApolloClientHolder.apolloClient == null) {

            val okHttpClient = this.getHttpClient(creationTagUri)

            ApolloClientHolder.apolloClient = ApolloClient.builder()
                .serverUrl(appConfigRepository.getApiUrl())
                .okHttpClient(okHttpClient)
                .build()
        }

        return ApolloClientHolder.apolloClient!!
    }

    private fun getHttpClient(creationTagUri: String?): OkHttpClient {
        val builder: OkHttpClient.Builder = getOkHttpBuilder(creationTagUri)
        // The session is read only while building, so the token is captured in the interceptor
        // below and does not follow later session changes.
        val userSession: UserSession? = userSessionSharedPrefs.getUserSession()

        val accessToken = userSession?.accessToken

        // Without a token, no Authorization header is added and requests go out unauthenticated.
        if (accessToken != null) {
            builder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val original = chain.request()

                    // For example, the token "abc" gives "Bearer abc".
                    val finallyTime = "$TOKEN_PREFIX$accessToken"
                    val requestBuilder = original.newBuilder()
                        .header(AUTHORIZATION_HEADER_KEY, finallyTime)

                    val request = requestBuilder.build()
                    return chain.proceed(request)
                }
            })
            return builder.build()
        }

        return builder.build()
    }

    /**
     * Returns the tags as JSON text. For example, the uri "x" gives
     * {"app":"android","client":"vendor","os":"android","device":"mobile","uri":"x"}, and a null
     * uri leaves out the "uri" key.
     */
    private fun getCreationTags(creationTagUri: String?): String {
        val creationTags = JsonObject()

        creationTags.addProperty("app", "android")
        creationTags.addProperty("client", "vendor")
        creationTags.addProperty("os", "android")
        creationTags.addProperty("device", "mobile")
        if (creationTagUri != null)
            creationTags.addProperty("uri", creationTagUri)

        return creationTags.toString()
    }

    private fun getOkHttpBuilder(creationTagUri: String?): OkHttpClient.Builder {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // The same 60 seconds applies to the read, write and connect timeouts.
        val networkTimeOut = 60.toLong()
        val mHttpInfo = JSONObject()
        // If put fails, the header still carries the fields added before the failure.
        try {
            mHttpInfo.put("name", "android.vendor")
            mHttpInfo.put("version", "3.141.10-CB")
            mHttpInfo.put("deviceId", androidId)
            mHttpInfo.put("deviceApi", Utils.getMobileInfoApi())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return OkHttpClient.Builder()
            .readTimeout(networkTimeOut, TimeUnit.SECONDS)
            .writeTimeout(networkTimeOut, TimeUnit.SECONDS)
            .connectTimeout(networkTimeOut, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                // Added before the logging interceptor, so the logged request already has these
                // headers.
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val request = chain.request()
                    // header() replaces an existing value, while addHeader() appends, so these two
                    // tag headers can repeat if the request already had them.
                    val builder = request.newBuilder()
                        .header("Connection", "Keep-Alive")
                        .addHeader("X-Client-Info", mHttpInfo.toString())
                        .addHeader("X-Creation-Tags", getCreationTags(creationTagUri))
                        .header("User-Agent", androidId)
                        .header("deviceId", androidId)
                    return chain.proceed(builder.build())
                }
            })
            .addInterceptor(logging)
            .addInterceptor(BackendOverrideInterceptor)
    }

    companion object {
        /**
         * The next getClient call rebuilds with the current session and URL. Callers holding the
         * old instance keep using it.
         */
        fun resetApolloClient() {
            ApolloClientHolder.apolloClient = null
            ApolloClientHolder.apolloClientWithToken = null
        }

        const val AUTHORIZATION_HEADER_KEY = "Authorization"

        /**
         * The trailing space separates the scheme from the token.
         */
        const val TOKEN_PREFIX = "Bearer "
    }

}
