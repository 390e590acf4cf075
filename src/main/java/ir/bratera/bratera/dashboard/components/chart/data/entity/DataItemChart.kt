/*
 * One Gson-mapped chart data point, made of a month number, a count and a day string, each of them
 * nullable.
 */
package ir.bratera.bratera.dashboard.components.chart.data.entity

import com.google.gson.annotations.SerializedName

data class DataItemChart(
    @SerializedName("month")
    val month: Int? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("day")
    val day: String? = null
)
