/*
 * Gson model of chart metadata; both fields are nullable and default to null when absent.
 */
package ir.bratera.bratera.dashboard.components.chart.data.entity

import com.google.gson.annotations.SerializedName

data class MetadataChart(
    @SerializedName("data") val data: List<DataItemChart>? = null,
    @SerializedName("type") val type: String? = null
)
