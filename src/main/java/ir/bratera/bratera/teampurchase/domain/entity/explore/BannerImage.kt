/*
 * Gson model holding the LARGE and SMALL image strings, empty by default.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class BannerImage(
    @SerializedName("LARGE")
    val large: String = "",
    @SerializedName("SMALL")
    val small: String = ""
)
