/*
 * Rewrites an existing X-Creation-Tags header into a JSON object holding fixed app, OS and device
 * fields, the configured client and the original value. Requests without the header pass through
 * untouched.
 */
package com.bratera.app.network.interceptor

import com.bratera.app.NetworkModule

import java.net.URLEncoder

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

class CreationTagsHeaderInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val source = request.header("X-Creation-Tags")
        val config = NetworkModule.moduleConfig
        val newRequest = if (source != null) {
            request.newBuilder().header(
                "X-Creation-Tags",
                JSONObject().apply {
                    put("app", "mobile")
                    put("client", config.client)
                    put("os", "android")
                    put("device", "mobile")
                    // The original value is URL-encoded, so a tag of "home screen" is sent as
                    // "home+screen" inside the JSON.
                    put("from", URLEncoder.encode(source, "UTF-8"))
                }.toString()
            ).build()
        } else {
            request
        }
        return chain.proceed(newRequest)
    }
}
