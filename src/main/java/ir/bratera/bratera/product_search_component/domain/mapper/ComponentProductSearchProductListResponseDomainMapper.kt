/*
 * Converts a nullable product list response into the domain list model. A null response becomes
 * the empty model, and missing counts become zero. Each product goes through the product mapper,
 * and entries that map to null are dropped.
 */
package ir.bratera.bratera.product_search_component.domain.mapper

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.common.base.mvi.listMap
import ir.bratera.bratera.product_search_component.data.model.ComponentProductSearchProductListResponseModel
import ir.bratera.bratera.product_search_component.domain.model.ComponentProductSearchProductListDomainModel

class ComponentProductSearchProductListResponseDomainMapper :
    Mapper<ComponentProductSearchProductListResponseModel?, ComponentProductSearchProductListDomainModel> {
    override fun mapFrom(from: ComponentProductSearchProductListResponseModel?): ComponentProductSearchProductListDomainModel {
        return if (from == null) ComponentProductSearchProductListDomainModel.empty()
        else {
            // A new product mapper is built on each call; it keeps no fields, so nothing carries
            // over between calls.
            val productResponseDomainMapper = ComponentProductSearchProductResponseDomainMapper()
            ComponentProductSearchProductListDomainModel(
                productsCount = from.productsCount ?: 0,
                resultCount = from.resultsCount ?: 0,
                products = from.products?.let { productResponseDomainMapper.listMap(it).filterNotNull() }
                    ?: emptyList()
            )
        }

    }
}
