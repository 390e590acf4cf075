/*
 * Gson model for paging metadata: a nullable cursor plus a non-null last rank string.
 */
package ir.bratera.bratera.dashboard.model

import com.google.gson.annotations.SerializedName

data class DashboardMeta(
    @SerializedName("cursor")
    val cursor: String?,
    @SerializedName("last_rank")
    val lastRank: String,
)
