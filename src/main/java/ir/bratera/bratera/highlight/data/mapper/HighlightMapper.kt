package ir.bratera.bratera.highlight.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.common.base.listMap
import ir.bratera.bratera.highlight.data.remote.entity.HighlightResponse
import ir.bratera.bratera.highlight.domain.entity.Highlight
import ir.bratera.bratera.story.data.mapper.LinkMapper
import ir.bratera.bratera.story.data.mapper.ProductMapper
import ir.bratera.bratera.story.data.mapper.StoryMapper

@StabilityInferred(parameters = 0)
class HighlightMapper : Mapper<HighlightResponse.Highlight, Highlight> {
    override fun mapFrom(from: HighlightResponse.Highlight): Highlight {
        // Cover and coverId stay null when the response has no cover, and a missing
        // createdAt becomes an empty string. Stories go through a new StoryMapper on each call
        // into a mutable list.
        return Highlight(
            id = from.id,
            title = from.title ,
            cover=from.cover?.medium ,
            coverId=from.cover?.id ,
            stories = StoryMapper(productMapper = ProductMapper(), linkMapper = LinkMapper()).listMap(from.stories).toMutableList() ,
            createdAt = from.createdAt ?: "",
            rank = from.rank
        )
    }

}
