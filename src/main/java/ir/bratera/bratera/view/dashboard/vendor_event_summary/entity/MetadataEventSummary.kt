/*
 * Gson-mapped event metadata holding a count, an icon and a title, each null when its JSON key is
 * missing.
 */
package ir.bratera.bratera.view.dashboard.vendor_event_summary.entity

import com.google.gson.annotations.SerializedName

data class MetadataEventSummary(
        @SerializedName("count") val count: Int? = null,
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("title") val title: String? = null)
