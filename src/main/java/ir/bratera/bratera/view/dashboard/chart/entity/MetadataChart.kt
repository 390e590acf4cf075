/*
 * Gson-mapped chart metadata: a list of data points and a type string, both nullable.
 */
package ir.bratera.bratera.view.dashboard.chart.entity

import com.google.gson.annotations.SerializedName

data class MetadataChart(

    @SerializedName("data")
    val data: List<DataItemChart>? = null,

    @SerializedName("type")
    val type: String? = null
)
