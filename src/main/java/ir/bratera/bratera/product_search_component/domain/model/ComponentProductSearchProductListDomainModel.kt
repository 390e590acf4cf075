/*
 * Holds a list of search result products along with two separate counts, productsCount and
 * resultCount.
 */
package ir.bratera.bratera.product_search_component.domain.model

data class ComponentProductSearchProductListDomainModel(
    val productsCount: Int,
    val resultCount: Int,
    val products: List<ComponentProductSearchProductDomainModel>
){
    companion object{
        /**
         * The list mapper returns this when the whole response is null.
         */
        fun empty(): ComponentProductSearchProductListDomainModel {
            return ComponentProductSearchProductListDomainModel(
                productsCount = 0, resultCount = 0, products = emptyList()
            )
        }
    }
}
