/*
 * Field-for-field copy of a domain variant property into its UI model, with nothing renamed,
 * filtered or computed.
 */
package ir.bratera.bratera.product_search_component.presentation.mapper

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.product_search_component.domain.model.ComponentProductSearchProductVariantPropertyDomainModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductVariantPropertyUIModel

class ComponentProductSearchProductVariantPropertyDomainUIMapper :
    Mapper<ComponentProductSearchProductVariantPropertyDomainModel, ComponentProductSearchProductVariantPropertyUIModel> {


    /**
     * This is a non-null override of the Mapper contract, so each property always yields exactly
     * one UI object with the same seven values.
     */
    override fun mapFrom(
        from: ComponentProductSearchProductVariantPropertyDomainModel
    ): ComponentProductSearchProductVariantPropertyUIModel {
        return ComponentProductSearchProductVariantPropertyUIModel(
            propertyId = from.propertyId,
            propertyTitle = from.propertyTitle,
            propertyType = from.propertyType,
            valueId = from.valueId,
            valueAmount = from.valueAmount,
            valueTitle = from.valueTitle,
            valueOrder = from.valueOrder
        )
    }
}
