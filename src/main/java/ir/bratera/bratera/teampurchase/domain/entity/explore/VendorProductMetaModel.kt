/*
 * Gson-mapped metadata with a single result flag, which stays false when the field is missing.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class VendorProductMetaModel(@SerializedName("result") val result: Boolean = false)
