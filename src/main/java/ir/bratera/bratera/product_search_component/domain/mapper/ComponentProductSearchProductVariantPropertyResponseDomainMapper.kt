/*
 * Flattens a variant property response, with its nested property and value parts, into one flat
 * domain record. A null response maps to null, which the variant mapper filters out.
 */
package ir.bratera.bratera.product_search_component.domain.mapper

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.product_search_component.data.model.ComponentProductSearchProductVariantPropertyResponseModel
import ir.bratera.bratera.product_search_component.domain.model.ComponentProductSearchProductVariantPropertyDomainModel

class ComponentProductSearchProductVariantPropertyResponseDomainMapper :
    Mapper<ComponentProductSearchProductVariantPropertyResponseModel?, ComponentProductSearchProductVariantPropertyDomainModel?> {
    override fun mapFrom(from: ComponentProductSearchProductVariantPropertyResponseModel?): ComponentProductSearchProductVariantPropertyDomainModel? {
        // A missing property or value part does not fail; each of its fields falls back to zero or
        // an empty string, so a null property with value id 5 yields propertyId 0 and valueId 5.
        return from?.let { from ->
            ComponentProductSearchProductVariantPropertyDomainModel(
                propertyId = from.property?.id ?: 0,
                propertyTitle = from.property?.title ?: "",
                propertyType = from.property?.type ?: "",

                valueId = from.value?.id ?: 0,
                valueTitle = from.value?.title ?: "",
                valueAmount = from.value?.`value` ?: "",
                valueOrder = from.value?.order ?: 0
            )
        }
    }

}
