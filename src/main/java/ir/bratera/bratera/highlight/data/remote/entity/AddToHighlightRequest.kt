/*
 * Gson request body that carries the story ids to add, sent under the "story_ids" key.
 */
package ir.bratera.bratera.highlight.data.remote.entity

import com.google.gson.annotations.SerializedName

data class AddToHighlightRequest(
    @SerializedName("story_ids") val storyIds: List<Int>,
)
