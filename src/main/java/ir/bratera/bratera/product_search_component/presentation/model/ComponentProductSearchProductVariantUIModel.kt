/*
 * Holds one product variant's ID, prices, stock count and property list. Every field except
 * variantID defaults to zero or empty.
 */
package ir.bratera.bratera.product_search_component.presentation.model

data class ComponentProductSearchProductVariantUIModel(
    val variantID: Long,
    val price: Long = 0,
    val inventory: Int = 0,
    val primaryPrice: Long = 0,
    val propertyList: List<ComponentProductSearchProductVariantPropertyUIModel> = emptyList()
)
