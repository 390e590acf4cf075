/*
 * Converts one domain variant into its UI model, copying the scalar fields and mapping its
 * property list through the property mapper.
 */
package ir.bratera.bratera.product_search_component.presentation.mapper

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.common.base.listMap
import ir.bratera.bratera.product_search_component.domain.model.ComponentProductSearchProductVariantDomainModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductVariantUIModel

class ComponentProductSearchProductVariantDomainUIMapper :
    Mapper<ComponentProductSearchProductVariantDomainModel, ComponentProductSearchProductVariantUIModel> {
    /**
     * The return type is nullable, though this body always builds a value.
     */
    override fun mapFrom(
        from: ComponentProductSearchProductVariantDomainModel
    ): ComponentProductSearchProductVariantUIModel? {
        // A fresh property mapper is created for each variant to convert propertyList.
        return ComponentProductSearchProductVariantUIModel(
            variantID = from.variantID,
            price = from.price,
            inventory = from.inventory,
            primaryPrice = from.primaryPrice,
            propertyList = ComponentProductSearchProductVariantPropertyDomainUIMapper().listMap(
                from.propertyList
            )
        )
    }

}
