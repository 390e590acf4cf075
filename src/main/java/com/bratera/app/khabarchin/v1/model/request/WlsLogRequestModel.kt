/*
 * Holds the app, device, page and user details of one log entry, which Gson writes out under the
 * keys named in each SerializedName, some of them dotted such as page.url and user.userId.
 */
package com.bratera.app.khabarchin.v1.model.request

import com.google.gson.annotations.SerializedName

/**
 * Callers who omit logType or status get "wls" and "created"; userId and webviewVersion may be
 * null.
 */
data class WlsLogRequestModel(
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("app_name") val appName: String,
    @SerializedName("log.type") val logType: String = "wls",
    @SerializedName("android_sdk_version") val androidSdkVersion: String,
    @SerializedName("_id") val id: String,
    @SerializedName("page.url") val pageUrl: String,
    @SerializedName("page.route") val pageRoute: String,
    @SerializedName("status") val status: String = "created",
    @SerializedName("user.userId") val userId: Long?,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("webview_version") val webviewVersion: String?
)
