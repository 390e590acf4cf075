/*
 * Gson price range with optional start and end bounds.
 */
package ir.bratera.bratera.bulkactions.bulkaction.model

import com.google.gson.annotations.SerializedName

data class Price(
        @SerializedName("start") val start: Int?,
        @SerializedName("end") val end: Int?
)
