package com.bratera.app.tracker.domain.tools

import com.google.gson.annotations.SerializedName

/**
 * The "trackers_tools" GrowthBook feature: which analytics tools are active, and WebEngage's key.
 */
data class TrackerToolsConfig(
    @SerializedName("webengage")
    val webEngage: Tool? = null,
    @SerializedName("firebase")
    val firebase: Tool? = null,
    @SerializedName("yandex")
    val yandex: Tool? = null,
    @SerializedName("metrix")
    val metrix: Tool? = null,
) {
    data class Tool(
        @SerializedName("is_active")
        val isActive: Boolean = false,
        @SerializedName("key")
        val key: String? = null,
    )
}
