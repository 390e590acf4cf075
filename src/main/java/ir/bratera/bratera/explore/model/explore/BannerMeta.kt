/*
 * Gson model of banner metadata: an optional image pair and a non-null link string.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName

data class BannerMeta(
    @SerializedName("image")
    val image: BannerImage?,
    @SerializedName("link")
    val link: String
)
