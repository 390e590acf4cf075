/*
 * Carries one record of webview page-load statistics: user, device and app identifiers, webview
 * and SDK versions, internet provider, memory figures, status, duration, waiting time and whether
 * the page loaded.
 */
package com.bratera.app.khabarchin.v1.model.request

import com.google.gson.annotations.SerializedName

/**
 * totalMemory is a String while freeMemory is a Double, and isLoadedPage is the only nullable
 * field; every other parameter is non-null and has no default.
 */
data class SubmitWebviewPageStatisticsRequestModel(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("device_id")
    val deviceID: String,
    @SerializedName("webview_version")
    val webViewVersion: String,
    @SerializedName("internet_provider")
    val internetProvider: String,
    @SerializedName("total_memory")
    val totalMemory: String,
    @SerializedName("free_memory")
    val freeMemory: Double,
    @SerializedName("app_name")
    val appName: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("android_sdk_version")
    val androidSdkVersion: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("manufacturer")
    val manufacturer: String,
    @SerializedName("waiting_time")
    val waitingTime: Long,
    @SerializedName("is_loaded_page")
    val isLoadedPage: Boolean?
)
