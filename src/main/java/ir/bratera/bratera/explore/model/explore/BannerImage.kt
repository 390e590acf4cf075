/*
 * Gson model holding a banner's two image strings, read from the uppercase keys LARGE and SMALL.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName

data class BannerImage(
    @SerializedName("LARGE")
    val large: String,
    @SerializedName("SMALL")
    val small: String
)
