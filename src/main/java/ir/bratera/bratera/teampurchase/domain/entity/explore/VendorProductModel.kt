/*
 * Gson-mapped record pairing an id with metadata that carries one result flag; missing fields keep
 * their defaults.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class VendorProductModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("metadata") val metaData: VendorProductMetaModel = VendorProductMetaModel(),
)
