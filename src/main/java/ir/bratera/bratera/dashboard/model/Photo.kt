/*
 * Holds one photo's strings at four sizes, read from the uppercase JSON keys EXTRA_SMALL through
 * LARGE.
 */
package ir.bratera.bratera.dashboard.model

import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("EXTRA_SMALL") val extraSmall: String,
    @SerializedName("SMALL") val small: String,
    @SerializedName("MEDIUM") val medium: String,
    @SerializedName("LARGE") val large: String
)
