/*
 * Gson body that sends a list of highlight ids under the key highlight_ids.
 */
package ir.bratera.bratera.highlight.data.remote.entity

import com.google.gson.annotations.SerializedName

data class RerankHighlightRequest(
    @SerializedName("highlight_ids")
    val highlight_ids: List<Int>
)
