/*
 * Gson model of one status row's label key and displayed value.
 */
package ir.bratera.bratera.dashboard.vendor_status

import com.google.gson.annotations.SerializedName

data class MetadataTableView(
    @SerializedName("value") val value: String? = null,
    @SerializedName("key") val key: String? = null,
)
