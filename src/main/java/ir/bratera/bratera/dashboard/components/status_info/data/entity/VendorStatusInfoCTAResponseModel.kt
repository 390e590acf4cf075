/*
 * Gson model for a call to action: a title with a web link and a deep link read from JSON
 * "deep_link".
 */
package ir.bratera.bratera.dashboard.components.status_info.data.entity

import com.google.gson.annotations.SerializedName

data class VendorStatusInfoCTAResponseModel(
    @SerializedName("title")
    val title:String,
    @SerializedName("link")
    val link:String,
    @SerializedName("deep_link")
    val deepLink: String
)
