/*
 * Carries up to four sized image URLs read from upper-case JSON keys; each is private and defaults
 * to null.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("EXTRA_SMALL")
    private var extraSmall: String? = null,
    @SerializedName("LARGE")
    private val large: String? = null,
    @SerializedName("MEDIUM")
    private val medium: String? = null,
    @SerializedName("SMALL")
    private val small: String? = null
)
