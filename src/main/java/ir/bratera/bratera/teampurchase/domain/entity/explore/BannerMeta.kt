/*
 * Gson model for a banner's image pair and link, defaulting to empty values.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class BannerMeta(
    @SerializedName("image")
    val image: BannerImage = BannerImage(),
    @SerializedName("link")
    val link: String = ""
)
