/*
 * Turns product responses into selectable list items. A missing title or image becomes an empty
 * string, and the price is converted from rials to tomans.
 */
package ir.bratera.bratera.discountcreator.data.mapper

import ir.bratera.bratera.common.extension.rialToToman
import ir.bratera.bratera.discountcreator.domain.entity.SelectableProduct
import ir.bratera.bratera.product.data.model.ProductResponseModel

class SelectableProductMapper : Mapper<ProductResponseModel, SelectableProduct> {

    /**
     * Lists are mapped through this method, since mapListFrom is not overridden here.
     */
    fun mapList(products: List<ProductResponseModel>): List<SelectableProduct> =
        products.map { mapFrom(it) }

    override fun mapFrom(from: ProductResponseModel): SelectableProduct {
        return SelectableProduct(
            id = from.id.toString(),
            title = from.title ?: "",
            imageUrl = from.photo?.small ?: "",
            price = (from.price ?: 0L).rialToToman()
        )
    }
}
