/*
 * Converts a domain EditHighlight into the EditHighlightRequest body for the edit call, copying
 * title and story_ids directly.
 */
package ir.bratera.bratera.highlight.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.highlight.data.remote.entity.EditHighlightRequest
import ir.bratera.bratera.highlight.domain.entity.EditHighlight

@StabilityInferred(parameters = 0)
class EditHighlightMapper : Mapper<EditHighlight,EditHighlightRequest>{
    override fun mapFrom(from: EditHighlight): EditHighlightRequest {
        // As in creation, cover_file_id 0L becomes null, while any other value, such as 42, is
        // kept.
        return EditHighlightRequest(
            title = from.title,
            cover_file_id = if(from.cover_file_id!=0L) from.cover_file_id else null,
            story_ids = from.story_ids
        )
    }
}
