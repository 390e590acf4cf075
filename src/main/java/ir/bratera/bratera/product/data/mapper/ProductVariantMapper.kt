/*
 * Copies a variant response field by field into a VariantRepoModel through the shared Mapper
 * contract; no field is transformed or given a default, so values pass through unchanged.
 */
package ir.bratera.bratera.product.data.mapper

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.product.data.model.VariantResponseModel
import ir.bratera.bratera.productlist.list.model.VariantRepoModel

class ProductVariantMapper : Mapper<VariantResponseModel, VariantRepoModel> {
    override fun mapFrom(from: VariantResponseModel) = VariantRepoModel(
        id = from.id,
        price = from.price,
        stock = from.stock,
        primaryPrice = from.primaryPrice,
        order = from.order,
        properties = from.properties,
        rating = from.rating,
        reviewCount = from.reviewCount
    )
}
