/*
 * Gson wrapper pairing a score entry's numeric id with its nullable metadata.
 */
package ir.bratera.bratera.view.dashboard.vendor_score.entity

import com.google.gson.annotations.SerializedName

data class Score(
    @SerializedName("metadata")
    val metadata: MetadataScore? = null,
    @SerializedName("id")
    val id: Int? = null
)
