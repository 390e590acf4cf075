/*
 * Gson-mapped chart payload that holds a list of sales entries and a separate list of visits
 * entries.
 */
package ir.bratera.bratera.dashboard.components.chart.data.entity

import com.google.gson.annotations.SerializedName

data class ChartResponse (
    @SerializedName("sales")
    val sales: List<Sale>,
    @SerializedName("visits")
    val visits: List<Visit>
)
