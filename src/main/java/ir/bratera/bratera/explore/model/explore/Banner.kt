/*
 * Gson model of a banner: its id plus optional metadata from the "metadata" key.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("id")
    val id: Int,
    @SerializedName("metadata")
    val meta: BannerMeta?
)
