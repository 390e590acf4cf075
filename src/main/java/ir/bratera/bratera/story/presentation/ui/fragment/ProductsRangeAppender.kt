/*
 * Passes a batch of products to the adapter's addItemsRangeChange and leaves the progress and list
 * visibility as they are, unlike ProductsLoadedHandler.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.story.domain.entity.Product
import ir.bratera.bratera.story.presentation.ui.adapter.RecyclerProductsAdapter

class ProductsRangeAppender(
    private val recyclerProductsAdapter: RecyclerProductsAdapter,
) : (List<Product>) -> Unit {
    override fun invoke(products: List<Product>) {
        recyclerProductsAdapter.addItemsRangeChange(products)
    }
}
