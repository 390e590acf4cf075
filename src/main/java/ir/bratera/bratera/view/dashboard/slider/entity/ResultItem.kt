/*
 * Gson-mapped slider result that wraps one entry's metadata and its numeric id; both may be null.
 */
package ir.bratera.bratera.view.dashboard.slider.entity

import com.google.gson.annotations.SerializedName

data class ResultItem(
    @SerializedName("metadata")
    val metadata: Metadata? = null,
    @SerializedName("id")
    val id: Int? = null,
)
