/*
 * Holds the data needed to create a story. The ids default to 0, while the metadata and hashtags
 * may be null.
 */
package ir.bratera.bratera.story.domain.entity

import ir.bratera.bratera.story.presentation.ui.photoeditor.model.StoryData

data class CreateStory(
        val entityTypeId: Long = 0,
        val entityId: Long = 0,
        val photoId: Long = 0,
        val videoId: Long = 0,
        val metaData: StoryData?,
        val hashtags: ArrayList<String>?)
