/*
 * Turns one excluded-product response into ExcludedProductDomainModel. An absent title or photo
 * becomes an empty string, and absent shipping flags become false.
 */
package ir.bratera.bratera.freeshipping.excluded_products.domain.mapper

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ExcludedProductResponseModel
import ir.bratera.bratera.freeshipping.settings.domain.model.ExcludedProductDomainModel

class FreeShippingExcludedProductResponseDomainMapper : Mapper<ExcludedProductResponseModel, ExcludedProductDomainModel> {
    override fun mapFrom(from: ExcludedProductResponseModel?): ExcludedProductDomainModel? {
        return from?.let {
            ExcludedProductDomainModel(
                id = it.id ?: return null,
                productName = it.title ?: "",
                photoUrl = it.photo?.small ?: "",
                excludedFromHomeCity = it.shippingData?.excludedFromFreeShippingToHomeCity ?: false,
                excludedFromIran = it.shippingData?.excludedFromFreeShippingToIran ?: false,
            )
        }
    }
}
