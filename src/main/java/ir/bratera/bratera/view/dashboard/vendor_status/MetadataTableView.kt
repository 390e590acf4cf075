/*
 * Gson-mapped pair giving one status row's title (key) and value; either may be null.
 */
package ir.bratera.bratera.view.dashboard.vendor_status

import com.google.gson.annotations.SerializedName

data class MetadataTableView(
	@SerializedName("value")
	val value: String? = null,
	@SerializedName("key")
	val key: String? = null
)
