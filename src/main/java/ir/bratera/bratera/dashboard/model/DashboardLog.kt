/*
 * Gson model pairing an action name with the LogItem entries it applies to.
 */
package ir.bratera.bratera.dashboard.model

import com.google.gson.annotations.SerializedName

data class DashboardLog(
    @SerializedName("action")
    val action: String,
    @SerializedName("items")
    val items: List<LogItem>
)
