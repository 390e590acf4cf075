/*
 * Turns a catalog product response into FreeShippingProductDomainModel. A missing name or photo
 * becomes an empty string, a missing price becomes 0, and missing exclusion flags become false.
 */
package ir.bratera.bratera.freeshipping.excluded_products.domain.mapper

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.freeshipping.excluded_products.domain.model.FreeShippingProductDomainModel
import ir.bratera.bratera.product.data.model.ProductResponseModel

class FreeShippingProductResponseDomainMapper : Mapper<ProductResponseModel, FreeShippingProductDomainModel> {
    override fun mapFrom(from: ProductResponseModel?): FreeShippingProductDomainModel? {
        return from?.let {
            FreeShippingProductDomainModel(
                productID = it.id ?: return null,
                name = it.title ?: "",
                price = it.price ?: 0,
                photoUrl = it.photo?.medium ?: "",
                excludedFromHomeCity = it.shippingData?.excludedFromFreeShippingToHomeCity ?: false,
                excludedFromIran = it.shippingData?.excludedFromFreeShippingToIran ?: false
            )
        }
    }
}
