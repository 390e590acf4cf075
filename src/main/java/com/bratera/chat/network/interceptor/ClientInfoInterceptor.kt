package com.bratera.chat.network.interceptor

import com.bratera.chat.BrateraChat
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * Tells the chat servers which client calls: the name, version and device given to BrateraChat.init.
 */
class ClientInfoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val info = JSONObject()
            .put("name", BrateraChat.clientName)
            .put("version", BrateraChat.clientVersion)
            .put("versionCode", BrateraChat.clientVersionNumber)
            .put("deviceId", BrateraChat.deviceId)
            .put("platform", "android")
        return chain.proceed(chain.request().newBuilder().header("X-Client-Info", info.toString()).build())
    }
}
