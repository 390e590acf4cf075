/*
 * Gson range of preparation days with optional start and end.
 */
package ir.bratera.bratera.bulkactions.bulkaction.model

import com.google.gson.annotations.SerializedName

data class PreparationDay(
        @SerializedName("start") val start: Int?,
        @SerializedName("end") val end: Int?
)
