/*
 * Gson model of one score entry: a nullable numeric score plus feature and title strings.
 */
package ir.bratera.bratera.view.dashboard.vendor_score.entity

import com.google.gson.annotations.SerializedName

data class MetadataScore(
    @SerializedName("score")
    val score: Double? = null,
    @SerializedName("feature")
    val feature: String? = null,
    @SerializedName("title")
    val title: String? = null
)
