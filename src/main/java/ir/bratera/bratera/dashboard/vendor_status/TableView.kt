/*
 * Gson model of one status row: an optional id plus its key/value metadata.
 */
package ir.bratera.bratera.dashboard.vendor_status

import com.google.gson.annotations.SerializedName

data class TableView(
    @SerializedName("metadata") val metadata: MetadataTableView? = null,
    @SerializedName("id") val id: Int? = null,
)
