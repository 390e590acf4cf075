/*
 * Gson-mapped chart record that pairs optional metadata with an id; both fields are nullable.
 */
package ir.bratera.bratera.dashboard.components.chart.data.entity

import com.google.gson.annotations.SerializedName

data class Chart(
    @SerializedName("metadata")
    val metadata: MetadataChart? = null,
    @SerializedName("id")
    val id: Int? = null
)
