/*
 * Gson model of one sale count for a date string.
 */
package ir.bratera.bratera.dashboard.components.chart.data.entity

import com.google.gson.annotations.SerializedName

data class Sale(
    @SerializedName("count") val count: Int,
    @SerializedName("date") val date: String
)
