/*
 * Gson-mapped notice metadata; either field is null when missing from the JSON.
 */
package ir.bratera.bratera.dashboard.components.news_card.data.entity

import com.google.gson.annotations.SerializedName

data class MetaDAtaNotices(
    @SerializedName("text") val text: String?,
    @SerializedName("link") val link: String?,
)
