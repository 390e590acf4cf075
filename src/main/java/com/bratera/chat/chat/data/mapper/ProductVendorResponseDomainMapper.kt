/*
 * Turns a product's nullable vendor response into a vendor domain model. It returns null when the
 * response itself is absent, and otherwise fills each missing field with zero, false or an empty
 * string.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.chat.data.model.response.ProductVendorResponseModel
import com.bratera.chat.chat.domain.model.ProductVendorDomainModel

class ProductVendorResponseDomainMapper : Mapper<ProductVendorResponseModel?, ProductVendorDomainModel?> {
    override fun mapFrom(from: ProductVendorResponseModel?): ProductVendorDomainModel? {
        // A null input yields null rather than a model of defaults, so a product with no vendor
        // keeps a null vendor.
        if (from == null) return null
        with(from) {
            // Cover and logo take different image sizes, large and medium, and each URL is empty
            // when its image object is missing.
            return ProductVendorDomainModel(
                activatedAt = activatedAt ?: "",
                createdAt = createdAt ?: "",
                description = description ?: "",
                freeShippingToIran = freeShippingToIran ?: 0L,
                freeShippingToSameCity = freeShippingToSameCity ?: 0L,
                id = id ?: 0L,
                identifier = identifier ?: "",
                isActive = isActive ?: false,
                orderCount = orderCount ?: 0,
                title = title ?: "",
                worthBuy = worthBuy ?: "",
                coverUrl = cover?.large ?: "",
                logoUrl = logo?.medium ?: "",
            )
        }
    }
}
