/*
 * Gson-mapped dashboard event entry holding an id and its metadata, each null when its JSON key is
 * absent.
 */
package ir.bratera.bratera.view.dashboard.vendor_event_summary.entity

import com.google.gson.annotations.SerializedName

data class EventSummary(@SerializedName("metadata") val metadata: MetadataEventSummary? = null,
                        @SerializedName("id") val id: Int? = null
)
