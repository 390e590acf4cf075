/*
 * Converts a domain CreateHighlight into the CreateHighlightRequest body for the create-highlight
 * call, copying title and story ids directly.
 */
package ir.bratera.bratera.highlight.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.highlight.data.remote.entity.CreateHighlightRequest
import ir.bratera.bratera.highlight.domain.entity.CreateHighlight

@StabilityInferred(parameters = 0)
class CreateHighlightMapper : Mapper<CreateHighlight,CreateHighlightRequest>{
    override fun mapFrom(from: CreateHighlight): CreateHighlightRequest {
        // A cover_file_id of 0L is sent as null; any other value, such as 42, passes through
        // unchanged.
        return CreateHighlightRequest(
            title = from.title,
            cover_file_id = if(from.cover_file_id!=0L) from.cover_file_id else null,
            story_ids = from.storyIds
        )
    }
}
