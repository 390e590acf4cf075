/*
 * One Gson-mapped chart point: a count with an integer month and a day string, each null when
 * absent.
 */
package ir.bratera.bratera.view.dashboard.chart.entity

import com.google.gson.annotations.SerializedName

data class DataItemChart(

    @SerializedName("month")
    val month: Int? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("day")
    val day: String? = null
)
