/*
 * Gson-mapped log payload that pairs an action string with its LogItem entries.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName

data class ExploreLog(
    @SerializedName("action") val action: String,
    @SerializedName("items") val items: List<LogItem>
)
