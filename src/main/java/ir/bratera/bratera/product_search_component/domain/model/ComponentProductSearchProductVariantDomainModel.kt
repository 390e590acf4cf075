/*
 * Immutable domain record for one product variant; every field except variantID defaults to zero
 * or an empty property list.
 */
package ir.bratera.bratera.product_search_component.domain.model

data class ComponentProductSearchProductVariantDomainModel(
    val variantID: Long,
    val price: Long = 0,
    val inventory: Int = 0,
    val primaryPrice: Long = 0,
    val propertyList: List<ComponentProductSearchProductVariantPropertyDomainModel> = emptyList()
)
