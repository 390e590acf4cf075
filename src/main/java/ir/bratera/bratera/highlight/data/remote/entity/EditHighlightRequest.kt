/*
 * Gson request body for editing a highlight's title, cover file id and stories.
 */
package ir.bratera.bratera.highlight.data.remote.entity

import com.google.gson.annotations.SerializedName

data class EditHighlightRequest(
    @SerializedName("title") var title: String?,
    @SerializedName("cover_file_id") var cover_file_id: Long?,
    @SerializedName("story_ids") var story_ids: List<Int> = listOf(),
)
