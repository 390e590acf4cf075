/*
 * Converts a product response, whose fields may all be null, into a product domain model. Each
 * missing field becomes a fixed default of zero, 0.0f, false or an empty string. The nested vendor
 * is handed to a separate vendor mapper.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.chat.data.model.response.ProductResponseModel
import com.bratera.chat.chat.domain.model.ProductDomainModel

class ProductResponseDomainMapper : Mapper<ProductResponseModel, ProductDomainModel> {
    /**
     * This mapper returns null for a null vendor, so vendor is the only field of the result that
     * can stay null.
     */
    private val vendorMapper = ProductVendorResponseDomainMapper()

    override fun mapFrom(from: ProductResponseModel): ProductDomainModel? {
        with(from) {
            // The photo URL uses the medium image size, and status keeps only its title; each is
            // empty when its parent object is missing.
            return ProductDomainModel(
                id = id ?: 0L,
                inventory = inventory ?: 0,
                photoUrl = photo?.medium ?: "",
                preparationDay = preparationDay ?: 0,
                price = price ?: 0L,
                primaryPrice = primaryPrice ?: 0L,
                rating = rating ?: 0.0f,
                reviewCount = reviewCount ?: 0,
                salesCount = salesCount ?: 0,
                status = status?.title ?: "",
                title = title ?: "",
                vendor = vendorMapper.mapFrom(vendor),
                viewCount = viewCount ?: 0,
                canAddToCart = canAddToCart ?: false,
                hasVariation = hasVariation ?: false
            )
        }
    }
}
