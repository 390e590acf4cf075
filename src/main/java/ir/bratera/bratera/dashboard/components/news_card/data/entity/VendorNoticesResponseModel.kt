/*
 * Gson-mapped notice entry whose metadata and id are both nullable and default to null.
 */
package ir.bratera.bratera.dashboard.components.news_card.data.entity

import com.google.gson.annotations.SerializedName

data class VendorNoticesResponseModel(
    @SerializedName("metadata") val metadata: MetaDAtaNotices? = null,
    @SerializedName("id") val id: Int? = null,
)
