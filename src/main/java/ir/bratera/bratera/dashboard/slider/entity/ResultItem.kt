/*
 * Pairs a result's numeric id with its Metadata; both stay null when absent from the parsed JSON.
 */
package ir.bratera.bratera.dashboard.slider.entity

import com.google.gson.annotations.SerializedName

data class ResultItem(

    @field:SerializedName("metadata")
    val metadata: Metadata? = null,

    @field:SerializedName("id")
    val id: Int? = null
)
