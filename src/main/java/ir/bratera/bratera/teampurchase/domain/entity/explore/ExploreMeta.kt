/*
 * Paging metadata read by Gson: the active tab, an optional cursor, and the last rank as text.
 */
package ir.bratera.bratera.teampurchase.domain.entity.explore

import com.google.gson.annotations.SerializedName

data class ExploreMeta(
    @SerializedName("active_tab")
    val activeTab: String,
    @SerializedName("cursor")
    val cursor: String?,
    @SerializedName("last_rank")
    val lastRank: String
)
