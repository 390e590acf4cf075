/*
 * Copies a variant nested in a product-with-variants response into the same VariantRepoModel that
 * ProductVariantMapper builds, using the same one-to-one field assignments, so both response
 * shapes reach the repository layer in one form.
 */
package ir.bratera.bratera.product.data.mapper

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.product.data.model.ProductVariantResponseModel
import ir.bratera.bratera.productlist.list.model.VariantRepoModel

class ProductWithVariantVariantMapper : Mapper<ProductVariantResponseModel, VariantRepoModel> {
    override fun mapFrom(from: ProductVariantResponseModel) = VariantRepoModel(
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
