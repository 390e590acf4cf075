/*
 * Gson-mapped paging metadata with the active tab name, an optional cursor and the last rank
 * stored as text.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName

data class ExploreMeta(
    @SerializedName("active_tab") val activeTab: String,
    @SerializedName("cursor") val cursor: String?,
    @SerializedName("last_rank") val lastRank: String
)
