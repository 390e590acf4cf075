/*
 * Maps a StoryResponse to a domain Story. It hands any embedded product to both ProductMapper and
 * LinkMapper, parses the string counters, and derives flags from the entity type id and the
 * hashtags.
 */
package ir.bratera.bratera.story.data.mapper

import androidx.compose.runtime.internal.StabilityInferred

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.story.data.remote.entity.StoryResponse
import ir.bratera.bratera.story.domain.entity.Hashtag
import ir.bratera.bratera.story.domain.entity.Story
import ir.bratera.bratera.story.domain.enum_.EntityType

@StabilityInferred(parameters = 0)
class StoryMapper(
    private val productMapper: ProductMapper,
    private val linkMapper: LinkMapper
) : Mapper<StoryResponse, Story> {

    override fun mapFrom(from: StoryResponse) = Story(
        id = from.id,
        photo = from.photo?.url,
        photoId = from.photo?.id,
        video = from.video?.url,
        videoThumbnail = from.video?.thumbnail,
        viewCount = from.viewCount?.toIntOrNull() ?: 0,
        likeCount = from.likeCount?.toIntOrNull() ?: 0,
        createdAt = from.createdAt ?: "",
        hasProduct = from.entityTypeId == EntityType.PRODUCT.id.toInt(),
        hasLink = from.entityTypeId == EntityType.LINK.id.toInt(),
        hasHashtag = from.hashtags.isNullOrEmpty().not(),
        product = from.product?.let { productMapper.mapFrom(it) },
        linkView = from.product?.let { linkMapper.mapFrom(it) },
        hashtagView = if (!from.hashtags.isNullOrEmpty())
            Hashtag(from.hashtags[0].hashtag!!.replace("#", "")) else null,
        is_filtered = from.is_filtered,
        metadata = from.metadata,
        isHighlighted = from.is_highlighted,
        userAvatar = from.user?.avatar?.small ?: "",
        userName = from.user?.name ?: "",
        vendorName = from.user?.vendor?.title ?: ""
    )
}
