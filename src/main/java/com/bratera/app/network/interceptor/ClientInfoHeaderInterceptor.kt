/*
 * Adds an X-Client-Info header to every request. The header is a JSON object of app version,
 * device id, Android version, platform and project, read from the module config and built anew for
 * each request.
 */
package com.bratera.app.network.interceptor

import com.bratera.app.NetworkModule
import com.bratera.app.common.Applications

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class ClientInfoHeaderInterceptor @Inject constructor() : Interceptor {
    private val headerKey = "X-Client-Info"
    private fun createHeaderValue(): String {
        val jsonObj = JSONObject()
        val moduleConfig = NetworkModule.moduleConfig
        try {
            with(moduleConfig) {
                jsonObj.put("version", appVersionName)
                jsonObj.put("deviceId", deviceId)
                jsonObj.put("android.version", androidVersion)
                jsonObj.put("platform", "android")
                jsonObj.put("project", project)
                // Only the Vendor app adds the name field and repeats the Android version as
                // deviceApi.
                if (this.app == Applications.Vendor) {
                    jsonObj.put("name", "android.vendor")
                    jsonObj.put("deviceApi", androidVersion)
                }
            }
        } catch (e: JSONException) {
            // If a put throws, the fields added before it are still sent, so the header can be
            // partial.
            e.printStackTrace()
        }
        return jsonObj.toString()
    }
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder().header(headerKey, createHeaderValue()).build()
        )
}
