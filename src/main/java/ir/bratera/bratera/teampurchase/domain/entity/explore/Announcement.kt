/*
 * Gson model that pairs announcement text with a list of Bold entries.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class Announcement(
    @SerializedName("bolds")
    val bolds: List<Bold>? = arrayListOf(),
    @SerializedName("text")
    val text: String? = ""
)
