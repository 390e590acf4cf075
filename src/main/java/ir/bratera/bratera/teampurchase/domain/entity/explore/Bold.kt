/*
 * Gson model of one Bold entry's start and end integers, both defaulting to 0.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class Bold(
    @SerializedName("end")
    val end: Int? = 0,
    @SerializedName("start")
    val start: Int? = 0
)
