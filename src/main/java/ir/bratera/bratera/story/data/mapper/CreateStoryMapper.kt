/*
 * Converts a domain CreateStory into the CreateStoryRequest for the remote side, turning
 * zero-valued optional ids into null.
 */
package ir.bratera.bratera.story.data.mapper

import androidx.compose.runtime.internal.StabilityInferred

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.story.data.remote.entity.CreateStoryRequest
import ir.bratera.bratera.story.domain.entity.CreateStory

@StabilityInferred(parameters = 0)
class CreateStoryMapper : Mapper<CreateStory, CreateStoryRequest> {

    override fun mapFrom(from: CreateStory): CreateStoryRequest = CreateStoryRequest(
        entityTypeId = if (from.entityTypeId != 0L) from.entityTypeId else null,
        entityId = from.entityId,
        photoId = if (from.photoId != 0L) from.photoId else null,
        videoId = if (from.videoId != 0L) from.videoId else null,
        metadata = from.metaData,
        hashtags = from.hashtags
    )
}
