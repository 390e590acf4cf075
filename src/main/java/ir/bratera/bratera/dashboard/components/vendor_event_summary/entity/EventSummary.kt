/*
 * Gson-mapped event summary holding an id and its metadata, both nullable.
 */
package ir.bratera.bratera.dashboard.components.vendor_event_summary.entity

import com.google.gson.annotations.SerializedName

data class EventSummary(
    @SerializedName("metadata")
    val metadata: MetadataEventSummary ?= null,
    @SerializedName("id")
    val id: Int ?= null
)
