/*
 * Gson-mapped status row: an optional id plus the metadata the adapter displays.
 */
package ir.bratera.bratera.view.dashboard.vendor_status

import com.google.gson.annotations.SerializedName

data class TableView(
	@SerializedName("metadata")
	val metadata: MetadataTableView? = null,
	@SerializedName("id")
	val id: Int? = null
)
