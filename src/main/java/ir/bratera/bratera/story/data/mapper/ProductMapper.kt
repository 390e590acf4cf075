/*
 * Maps a ProductResponse to a domain Product. Missing id, title and image become zero or empty,
 * and both prices pass through Utils.rialToToman.
 */
package ir.bratera.bratera.story.data.mapper

import androidx.compose.runtime.internal.StabilityInferred

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.story.data.remote.entity.ProductResponse
import ir.bratera.bratera.story.domain.entity.Product

@StabilityInferred(parameters = 0)
class ProductMapper : Mapper<ProductResponse, Product> {
    override fun mapFrom(from: ProductResponse) = Product(
        id = from.id ?: 0,
        title = from.title ?: "",
        imageUrl = from.photo?.medium ?: "",
        price = Utils.rialToToman(from.price ?: 0),
        discountedPrice = from.primaryPrice?.let { Utils.rialToToman(it.toLong()) },
        discountedPercentage = from.primaryPrice?.takeIf { it.toLong() != 0L }?.let {
            (it.toLong() - (from.price?.toLong() ?: 0L)) * 100 / it.toLong()
        }?.toInt()
    )
}
