/*
 * Holds a list of excluded products together with the productsCount reported alongside it.
 */
package ir.bratera.bratera.freeshipping.excluded_products.domain.model

import ir.bratera.bratera.freeshipping.settings.domain.model.ExcludedProductDomainModel

data class FreeShippingExcludedProductListDomainModel(
    val productsCount: Int = 0,
    val excludedProducts: List<ExcludedProductDomainModel>
)
