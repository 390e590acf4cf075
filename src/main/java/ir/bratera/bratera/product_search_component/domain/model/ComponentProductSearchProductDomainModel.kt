/*
 * Holds one product from the search results. Only productID must be given; every other field
 * defaults to an empty string, zero, false or an empty list.
 */
package ir.bratera.bratera.product_search_component.domain.model

data class ComponentProductSearchProductDomainModel(
    val productID: Long,
    val name: String = "",
    val photoUrl: String = "",
    val price: Long = 0L,
    val primaryPrice: Long = 0L,
    val unitPrice: String = "",
    val inventory: Int = 0,
    val excludedFromHomeCity: Boolean = false,
    val excludedFromIran: Boolean = false,
    val preparationDay: Int = 0,
    val variantList: List<ComponentProductSearchProductVariantDomainModel> = emptyList(),
)
