package ir.bratera.bratera.dashboard.components.status_info.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One row of the status card's table: a label and its value.
 */
data class VendorStatusInfoDataTableResponseModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String
)
