/*
 * Holds an insight's icon, text and data strings, each defaulting to empty when not supplied.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class VendorInsightMetaModel(
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("data")
    val data: String = ""
)
