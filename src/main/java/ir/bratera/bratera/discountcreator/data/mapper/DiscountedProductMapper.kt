/*
 * Builds lightweight product entries for a discount from product responses. A missing id becomes 0
 * and a missing title becomes an empty string.
 */
package ir.bratera.bratera.discountcreator.data.mapper

import ir.bratera.bratera.discountcreator.domain.entity.DiscountedProduct
import ir.bratera.bratera.product.data.model.ProductResponseModel

class DiscountedProductMapper : Mapper<ProductResponseModel, DiscountedProduct> {

    override fun mapFrom(from: ProductResponseModel): DiscountedProduct {
        return DiscountedProduct(
            id = from.id ?: 0,
            title = from.title ?: "",
            photo = DiscountedProduct.Photo(
                extraSmall = from.photo?.extra_small,
                small = from.photo?.small,
                medium = from.photo?.medium,
                large = from.photo?.large
            )
        )
    }

    override fun mapListFrom(fromList: List<ProductResponseModel>): List<DiscountedProduct> {
        return fromList.map { mapFrom(it) }
    }
}
