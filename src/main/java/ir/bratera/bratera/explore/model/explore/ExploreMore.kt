/*
 * Gson-mapped holder of an optional size and an optional cursor.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName

data class ExploreMore(
    @SerializedName("size") val size: Int?,
    @SerializedName("cursor") val cursor: String?
)
