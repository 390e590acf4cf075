/*
 * Builds a Link from a ProductResponse's metadata link view. When metadata, linkView, title or url
 * is null, that field becomes an empty string.
 */
package ir.bratera.bratera.story.data.mapper

import androidx.compose.runtime.internal.StabilityInferred

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.story.data.remote.entity.ProductResponse
import ir.bratera.bratera.story.domain.entity.Link

@StabilityInferred(parameters = 0)
class LinkMapper : Mapper<ProductResponse, Link> {
    override fun mapFrom(from: ProductResponse) = Link(
        title = from.metadata?.linkView?.title ?: "",
        url = from.metadata?.linkView?.url ?: ""
    )
}
