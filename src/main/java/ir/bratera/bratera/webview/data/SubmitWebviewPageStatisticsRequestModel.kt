/*
 * Declares the request body for submitting web view page statistics, with Gson mapping each Kotlin
 * property to a snake_case JSON key.
 */
package ir.bratera.bratera.webview.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String except duration, which is a Long, so Gson always emits all
 * thirteen keys; memory figures and the SDK version are carried as text rather than numbers.
 */
data class SubmitWebviewPageStatisticsRequestModel (
    @SerializedName(value = "user_id") val userId:String,
    @SerializedName(value = "url") val url:String,
    @SerializedName(value = "device_id") val deviceID: String,
    @SerializedName(value = "webview_version") val webViewVersion: String,
    @SerializedName(value = "internet_provider") val internetProvider:String,
    @SerializedName(value = "total_memory") val totalMemory:String,
    @SerializedName(value = "free_memory") val freeMemory:String,
    @SerializedName(value = "app_name") val appName: String,
    @SerializedName(value = "app_version") val appVersion: String,
    @SerializedName(value = "android_sdk_version") val androidSdkVersion: String,
    @SerializedName(value = "status") val status: String,
    @SerializedName(value = "duration") val duration: Long,
    @SerializedName(value = "manufacturer") val manufacturer: String,
)
