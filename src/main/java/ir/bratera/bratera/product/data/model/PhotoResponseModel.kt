/*
 * Holds a photo id and four size-keyed strings, extra_small to large, all nullable with null
 * defaults, so missing JSON keys stay null.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class PhotoResponseModel(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("extra_small") val extra_small: String? = null,
    @SerializedName("small") val small: String? = null,
    @SerializedName("medium") val medium: String? = null,
    @SerializedName("large") val large: String? = null,
)
