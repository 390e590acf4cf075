/*
 * Gson-mapped record holding an id and its metadata; missing fields default to zero and empty
 * metadata.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class VendorInsightModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("metadata") val metaData: VendorInsightMetaModel = VendorInsightMetaModel(),
)
