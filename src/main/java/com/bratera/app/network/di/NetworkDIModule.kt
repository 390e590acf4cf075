/*
 * Wires the network stack for Hilt: a private preferences file backs the token store, and one
 * singleton OkHttp builder carries the timeouts and interceptors. Two clients and two Retrofit
 * instances are built from that builder, differing only in call timeout: 30 seconds by default, or
 * none under @NoCallTimeout. Both client providers change the same builder before building, so
 * they lock on it to keep one from building with the other's timeout.
 */
package com.bratera.app.network.di

import android.content.Context
import android.content.SharedPreferences

import com.bratera.app.network.adapters.callAdapter.NetworkResultCallAdapterFactory
import com.bratera.app.network.auth.AuthTokenInterceptor
import com.bratera.app.network.auth.store.AuthTokenStore
import com.bratera.app.network.auth.store.AuthTokenStoreImpl
import com.bratera.app.network.interceptor.BackendOverrideInterceptor
import com.bratera.app.network.interceptor.ClientInfoHeaderInterceptor
import com.bratera.app.network.interceptor.CreationTagsHeaderInterceptor
import com.bratera.app.network.interceptor.UserAgentHeaderInterceptor

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkDIModule {

    @Provides
    @Reusable
    @AuthSharedPrefs
    fun provideAuthSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        // Android hands out one instance per file name within a process, so every injection sees
        // the same token data.
        return context.getSharedPreferences(AUTH_SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    }

    @Provides
    fun provideAuthStore(
        @AuthSharedPrefs prefs: SharedPreferences
    ): AuthTokenStore {
        // Unscoped, so each injection gets a new store, but all of them read and write the same
        // preferences file.
        return AuthTokenStoreImpl(prefs)
    }

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Provides
    @Singleton
    internal fun provideOkHttpBuilder(
        authTokenInterceptor: AuthTokenInterceptor,
        clientInfoHeaderInterceptor: ClientInfoHeaderInterceptor,
        userAgentHeaderInterceptor: UserAgentHeaderInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        creationTagsHeaderInterceptor: CreationTagsHeaderInterceptor
    ): OkHttpClient.Builder {
        // Application interceptors run in the order added, so the auth interceptor sees the
        // headers set by the three before it. With retryOnConnectionFailure(false), a failed
        // connection surfaces as an error instead of being retried silently. The backend setting
        // comes after the auth interceptor, so the token refresh it sends goes there too.
        return OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(clientInfoHeaderInterceptor)
            .addInterceptor(userAgentHeaderInterceptor)
            .addInterceptor(creationTagsHeaderInterceptor)
            .addInterceptor(authTokenInterceptor)
            .addInterceptor(BackendOverrideInterceptor)
    }

    /**
     * Not scoped, so each injection builds a new client from the shared builder, with the
     * interceptors added there.
     */
    @Provides
    fun provideOkHttpClientWithTimeout(
        builder: OkHttpClient.Builder
    ): OkHttpClient {
        // build() takes the builder's settings at that moment, so the lock only needs to cover
        // setting callTimeout and building; without it the other provider could swap the timeout
        // in between.
        return synchronized(builder) {
            builder
                .callTimeout(CALL_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .build()
        }
    }

    @Provides
    @NoCallTimeout
    fun provideOkHttpClientWithoutTimeout(
        builder: OkHttpClient.Builder
    ): OkHttpClient {
        return synchronized(builder) {
            // In OkHttp a call timeout of zero means no limit, so only the 20-second connect, read
            // and write limits apply, each to its own step.
            builder
                .callTimeout(0, TimeUnit.MILLISECONDS)
                .build()
        }
    }

    @Provides
    @Singleton
    fun provideRetrofitWithTimeout(
        adapterFactory: NetworkResultCallAdapterFactory,
        okHttpClient: OkHttpClient
    ): Retrofit {
        // Retrofit asks converter factories in the order they were added: the scalars factory
        // handles String and primitive bodies, and everything else falls through to Gson.
        return Retrofit.Builder()
            .baseUrl("https://placeholder.com/")
            .client(okHttpClient)
            .addCallAdapterFactory(adapterFactory)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    @NoCallTimeout
    fun provideRetrofitWithoutTimeout(
        adapterFactory: NetworkResultCallAdapterFactory,
        @NoCallTimeout okHttpClient: OkHttpClient
    ): Retrofit {
        // Same setup as the default Retrofit; only the injected client differs, so these calls are
        // bounded only by the per-step timeouts.
        return Retrofit.Builder()
            .baseUrl("https://placeholder.com/")
            .client(okHttpClient)
            .addCallAdapterFactory(adapterFactory)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        private const val AUTH_SHARED_PREFS_NAME = "auth_prefs"
        const val WRITE_TIMEOUT_MILLIS: Long = 20000
        const val READ_TIMEOUT_MILLIS: Long = 20000
        const val CONNECT_TIMEOUT_MILLIS: Long = 20000
        /**
         * The call timeout covers the whole call, from connecting through reading the body; a call
         * that connects in 15 s and reads for 18 s stays under each 20 s step limit yet fails at
         * 30 s.
         */
        const val CALL_TIMEOUT_MILLIS: Long = 30000
    }
}
