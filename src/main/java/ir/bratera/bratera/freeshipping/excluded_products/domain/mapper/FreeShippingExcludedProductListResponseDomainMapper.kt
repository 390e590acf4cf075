/*
 * Converts a nullable excluded-product list response into the domain list model. Each entry is
 * handed to FreeShippingExcludedProductResponseDomainMapper through listMap.
 */
package ir.bratera.bratera.freeshipping.excluded_products.domain.mapper

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.common.base.mvi.listMap
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ExcludedProductListResponseModel
import ir.bratera.bratera.freeshipping.excluded_products.domain.model.FreeShippingExcludedProductListDomainModel

class FreeShippingExcludedProductListResponseDomainMapper :
    Mapper<ExcludedProductListResponseModel, FreeShippingExcludedProductListDomainModel> {

    override fun mapFrom(from: ExcludedProductListResponseModel?): FreeShippingExcludedProductListDomainModel? {
        // A null response maps to null. A present response with a missing count or product list
        // still maps, to 0 and an empty list.
        return from?.let {
            // A new item mapper is created on every mapFrom call.
            val mapper = FreeShippingExcludedProductResponseDomainMapper()

            FreeShippingExcludedProductListDomainModel(
                productsCount = it.productsCount ?: 0,
                excludedProducts = it.products?.let { products ->
                    mapper.listMap(products)
                }
                    ?: emptyList()
            )

        }
    }
}
