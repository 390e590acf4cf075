/*
 * Gson request body for a new highlight, with an optional title, an optional cover file id and the
 * highlight's story ids.
 */
package ir.bratera.bratera.highlight.data.remote.entity

import com.google.gson.annotations.SerializedName

data class CreateHighlightRequest(
    @SerializedName("title") val title: String?,
    @SerializedName("cover_file_id") val cover_file_id: Long?,
    @SerializedName("story_ids") val story_ids: List<Int>,
)
