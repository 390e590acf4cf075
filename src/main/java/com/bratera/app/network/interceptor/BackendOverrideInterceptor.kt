package com.bratera.app.network.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to one backend instead of the host it names, when the system property
 * `bratera.backend` or the environment variable `BRATERA_BACKEND` holds its base URL (for example the
 * stand-in server in stubs/server, `http://127.0.0.1:8080`); read once, at start-up. Without the setting
 * requests go where they were sent.
 */
object BackendOverrideInterceptor : Interceptor {
    private val backend = (System.getProperty("bratera.backend") ?: System.getenv("BRATERA_BACKEND"))?.toHttpUrlOrNull()

    override fun intercept(chain: Interceptor.Chain): Response {
        val to = backend ?: return chain.proceed(chain.request())
        val url = chain.request().url.newBuilder().scheme(to.scheme).host(to.host).port(to.port).build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
