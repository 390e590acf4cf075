/*
 * Maps one product response into the domain product. It returns null when the response or its id
 * is missing, so the list mapper can drop it. Every other absent field falls back to an empty
 * string, zero or false. Variants go through the variant mapper, with null results removed.
 */
package ir.bratera.bratera.product_search_component.domain.mapper

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.common.base.mvi.listMap
import ir.bratera.bratera.product_search_component.data.model.ComponentProductSearchProductResponseModel
import ir.bratera.bratera.product_search_component.domain.model.ComponentProductSearchProductDomainModel

class ComponentProductSearchProductResponseDomainMapper :
    Mapper<ComponentProductSearchProductResponseModel?, ComponentProductSearchProductDomainModel?> {
    override fun mapFrom(from: ComponentProductSearchProductResponseModel?): ComponentProductSearchProductDomainModel? {
        // A null id short-circuits to null here, so no product is ever built without an id.
        return from?.id?.let {
            val productVariantResponseDomainMapper =
                ComponentProductSearchProductVariantResponseDomainMapper()

            // Only the medium photo size is read. Missing shipping data leaves both exclusion
            // flags false.
            ComponentProductSearchProductDomainModel(
                productID = it,
                name = from.title ?: "",
                photoUrl = from.photo?.medium ?: "",
                price = from.price ?: 0,
                primaryPrice = from.primaryPrice ?: 0,
                inventory = from.inventory ?: 0,
                preparationDay = from.preparationDay ?: 0,
                unitPrice = from.unitPrice ?: "",
                excludedFromHomeCity = from.shippingData?.excludedFromFreeShippingToHomeCity
                    ?: false,
                excludedFromIran = from.shippingData?.excludedFromFreeShippingToIran ?: false,
                variantList = from.variantList?.let {
                    productVariantResponseDomainMapper.listMap(it).filterNotNull()
                } ?: emptyList()
            )
        }
    }

}
