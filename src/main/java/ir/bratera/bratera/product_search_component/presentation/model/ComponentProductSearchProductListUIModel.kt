/*
 * Groups a product search result list with two counts, each defaulting to zero when not given.
 */
package ir.bratera.bratera.product_search_component.presentation.model

data class ComponentProductSearchProductListUIModel(
    val productsCount: Int = 0,
    val resultCount: Int = 0,
    val products: List<ComponentProductSearchProductUIModel>
)
