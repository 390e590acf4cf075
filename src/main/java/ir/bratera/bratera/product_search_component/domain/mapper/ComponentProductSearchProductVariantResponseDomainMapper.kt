/*
 * Maps a variant response into the domain variant, setting an absent id, prices or inventory to
 * zero. Properties go through the property mapper. A missing property list becomes an empty one
 * and null entries are dropped, so propertyList is never null.
 */
package ir.bratera.bratera.product_search_component.domain.mapper

import ir.bratera.bratera.common.base.mvi.Mapper
import ir.bratera.bratera.common.base.mvi.listMap
import ir.bratera.bratera.product_search_component.data.model.ComponentProductSearchProductVariantResponseModel
import ir.bratera.bratera.product_search_component.domain.model.ComponentProductSearchProductVariantDomainModel

class ComponentProductSearchProductVariantResponseDomainMapper :
    Mapper<ComponentProductSearchProductVariantResponseModel?, ComponentProductSearchProductVariantDomainModel?> {
    override fun mapFrom(from: ComponentProductSearchProductVariantResponseModel?): ComponentProductSearchProductVariantDomainModel? {
        // Unlike the product mapper, a variant without an id is kept here, with variantID 0,
        // instead of being dropped.
        return from?.let { from ->
            val cartProductVariantPropertyResponseDomainMapper =
                ComponentProductSearchProductVariantPropertyResponseDomainMapper()

            ComponentProductSearchProductVariantDomainModel(
                variantID = from.id ?: 0,
                primaryPrice = from.primaryPrice ?: 0,
                price = from.price ?: 0,
                inventory = from.inventory ?: 0,
                propertyList = cartProductVariantPropertyResponseDomainMapper.listMap(
                    from.properties ?: emptyList()
                ).filterNotNull()
            )
        }
    }

}
