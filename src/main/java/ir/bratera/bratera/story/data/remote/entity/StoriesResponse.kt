package ir.bratera.bratera.story.data.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * The vendor's stories in groups (old response mode), each group with its stories.
 */
data class StoriesResponse(
    @SerializedName("stories") val stories: List<StoryGroup>? = null
) {
    data class StoryGroup(
        @SerializedName("stories") val stories: List<StoryResponse>? = null
    )
}
