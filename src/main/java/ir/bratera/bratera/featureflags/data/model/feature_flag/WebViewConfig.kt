/*
 * Gson model of the web view flag, read from the keys product_tab and cache. Every parameter has a
 * default, so a key missing from the JSON leaves its value false.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

import com.google.gson.annotations.SerializedName

data class WebViewConfig(
    @SerializedName("product_tab")
    val productTab: Boolean = false,
    @SerializedName("cache")
    val cache: Cache = Cache()
) {
    data class Cache(
        @SerializedName("clear_cache")
        val clearCache: Boolean = false,
        @SerializedName("clear_storage")
        val clearStorage: Boolean = false
    )
}
