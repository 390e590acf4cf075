/*
 * Gson-mapped web view settings whose JSON keys are fixed by SerializedName, with a Kotlin default
 * for every field.
 */
package com.bratera.app.common.features

import com.google.gson.annotations.SerializedName

/**
 * logWaitingTime defaults to 1000*10, which is 10000. Renaming a Kotlin property does not change
 * its JSON key.
 */
data class WebViewConfig(

    @SerializedName("cache")
    val cache: Cache = Cache(),


    @SerializedName("log_waiting_time")
    val logWaitingTime: Long = 1000*10,

    @SerializedName("client_time_out")
    val clientTimeOut: Int = 30,

    @SerializedName("low_ram_size")
    val lowRamSize: Int = 900,

    @SerializedName("mid_ram_size")
    val midRamSize: Int = 2000
) {
    /**
     * Cache-related flags nested under the "cache" key; by default nothing is cleared and
     * cleanupCacheVersion is 1.
     */
    data class Cache(
        @SerializedName("clear_cache")
        val clearCache: Boolean = false,

        @SerializedName("clear_storage")
        val clearStorage: Boolean = false,

        @SerializedName("cleanup_cache_version")
        val cleanupCacheVersion: Long = 1L,

        @SerializedName("active_native_cache")
        val activeNativeCache: Boolean = true,
    )
}
