/*
 * Pairs an announcement id with its metadata, defaulting to zero and an empty metadata object
 * though both stay nullable.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class VendorAnnouncementsModel(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("metadata")
    val metadata: VendorAnnouncementsMetadata? = VendorAnnouncementsMetadata()
)
