/*
 * Gson-mapped event summary metadata: count, icon and title, each nullable and bound to its
 * same-named JSON key.
 */
package ir.bratera.bratera.dashboard.components.vendor_event_summary.entity

import com.google.gson.annotations.SerializedName

data class MetadataEventSummary(
    @SerializedName("count")
    val count: Int ?= null,
    @SerializedName("icon")
    val icon: String ?= null,
    @SerializedName("title")
    val title: String ?= null
)
