/*
 * Configures the product list with which quick-access filters to offer and whether sorts are shown
 * open; default() gives an empty filter list and open sorts.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

import ir.bratera.bratera.productlist.productfilter.model.ProductListQuickAccessFilterEnum

data class ProductListConfigFeatureFlag(
    val quickAccessFilters: List<ProductListQuickAccessFilterEnum>,
    val showOpenSorts: Boolean
) {
    companion object {
        fun default(): ProductListConfigFeatureFlag {
            return ProductListConfigFeatureFlag(
                quickAccessFilters = listOf(),
                showOpenSorts = true
            )
        }
    }
}
