package com.bratera.app.network.interceptor

import com.bratera.app.NetworkModule

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the WebView user agent that the app stored in moduleConfig; while it is blank, OkHttp's
 * own User-Agent stays.
 */
class UserAgentHeaderInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = NetworkModule.moduleConfig.usrAgent
        val request = if (userAgent.isNotBlank()) {
            chain.request().newBuilder().header("User-Agent", userAgent).build()
        } else {
            chain.request()
        }
        return chain.proceed(request)
    }
}
