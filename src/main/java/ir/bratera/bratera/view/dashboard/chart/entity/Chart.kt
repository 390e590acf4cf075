/*
 * Gson-mapped chart record with an id and its metadata; absent fields stay null.
 */
package ir.bratera.bratera.view.dashboard.chart.entity

import com.google.gson.annotations.SerializedName

data class Chart(

    @SerializedName("metadata")
    val metadata: MetadataChart? = null,

    @SerializedName("id")
    val id: Int? = null
)
