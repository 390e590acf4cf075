/*
 * Gson body for creating a story, sent through StoryEndpoint.createStory, with JSON keys taken
 * from each @SerializedName.
 */
package ir.bratera.bratera.story.data.remote.entity

import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.story.presentation.ui.photoeditor.model.StoryData

/**
 * Every field is nullable; with Gson's default settings null fields are left out of the JSON.
 */
data class CreateStoryRequest(
    @SerializedName("entity_type_id")
    val entityTypeId: Long?,
    @SerializedName("entity_id")
    val entityId: Long?,
    @SerializedName("photo_id")
    val photoId: Long?,
    @SerializedName("video_id")
    val videoId: Long?,
    @SerializedName("metadata")
    val metadata: StoryData?,
    @SerializedName("hashtags")
    val hashtags: List<String>?
)
