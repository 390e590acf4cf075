/*
 * Property initializers run first, in declaration order, so tokenStore and exceptionStore exist
 * before init uses them. init then sets the static NetworkModule configuration and builds the
 * OkHttp builder with auth, client-info, user-agent, logging and creation-tag interceptors, and
 * from that the Retrofit. Tests save tokens in tokenStore, and AuthTokenInterceptor reads that
 * store.
 */
package com.bratera.app.network

import android.content.Context
import com.bratera.app.NetworkModule
import com.bratera.app.NetworkModuleConfig
import com.bratera.app.common.Applications
import com.bratera.app.httpExceptionLogger.di.HttpExceptionDI
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import com.bratera.app.network.adapters.callAdapter.NetworkResultCallAdapterFactory
import com.bratera.app.network.auth.AuthTokenInterceptor
import com.bratera.app.network.auth.store.AuthTokenStore
import com.bratera.app.network.di.NetworkDIModule
import com.bratera.app.network.di.NetworkUtilsModule
import com.bratera.app.network.interceptor.ClientInfoHeaderInterceptor
import com.bratera.app.network.interceptor.CreationTagsHeaderInterceptor
import com.bratera.app.network.interceptor.UserAgentHeaderInterceptor
import com.google.gson.Gson
import retrofit2.Retrofit

/** The Retrofit of NetworkDIModule, wired by hand the way Hilt wires it, for tests against MockWebServer. */
class TestNetwork(context: Context) {
    private val module = NetworkDIModule()
    /**
     * This store is shared with AuthTokenInterceptor below, so a token a test saves here shows up
     * on later requests.
     */
    val tokenStore: AuthTokenStore = module.provideAuthStore(module.provideAuthSharedPreferences(context))
    /**
     * The call adapter factory below receives this store.
     */
    val exceptionStore = HttpExceptionStore(
        context,
        HttpExceptionDI().provideEventStorePreferences(context),
        Gson(),
        NetworkUtilsModule().provideConnectivityManager(context)
    )
    val retrofit: Retrofit

    init {
        // NetworkModule.init sets global state. Each TestNetwork calls it again with the same
        // values, and it runs before the interceptors and the client are built.
        NetworkModule.init(object : NetworkModuleConfig {
            override val androidVersion = 35
            override val app = Applications.Vendor
            override val appVersionName = "4.8.1-test"
            override val client = "vendor"
            override val deviceId = "device-1"
            override val project = "vendor"
            override val usrAgent = "BrateraTest/1.0"
        })
        // The interceptors are passed in this order, and provideOkHttpBuilder decides how they end
        // up in the chain.
        val builder = module.provideOkHttpBuilder(
            AuthTokenInterceptor(tokenStore),
            ClientInfoHeaderInterceptor(),
            UserAgentHeaderInterceptor(),
            module.provideHttpLoggingInterceptor(),
            CreationTagsHeaderInterceptor()
        )
        // The call adapter wraps responses into network results, and the client is the
        // timeout-configured build of the builder above.
        retrofit = module.provideRetrofitWithTimeout(
            NetworkResultCallAdapterFactory(exceptionStore),
            module.provideOkHttpClientWithTimeout(builder)
        )
    }
}
