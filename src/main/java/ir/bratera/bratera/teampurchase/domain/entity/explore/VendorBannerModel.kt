/*
 * Pairs a banner id with the BannerMeta read from the JSON "metadata" key.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class VendorBannerModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("metadata")
    val meta: BannerMeta = BannerMeta()
)
