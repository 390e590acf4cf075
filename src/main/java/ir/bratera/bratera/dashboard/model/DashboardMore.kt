/*
 * Gson model carrying an optional size and an optional cursor, both nullable.
 */
package ir.bratera.bratera.dashboard.model

import com.google.gson.annotations.SerializedName

data class DashboardMore(
    @SerializedName("size")
    val size: Int?,
    @SerializedName("cursor")
    val cursor: String?
)
