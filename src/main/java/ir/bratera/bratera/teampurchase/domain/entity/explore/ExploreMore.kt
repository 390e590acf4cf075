/*
 * Gson-mapped pair of a size and a cursor, both nullable.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class ExploreMore(
    @SerializedName("size")
    val size: Int?,
    @SerializedName("cursor")
    val cursor: String?
)
