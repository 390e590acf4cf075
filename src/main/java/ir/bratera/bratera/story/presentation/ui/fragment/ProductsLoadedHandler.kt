/*
 * Shows a loaded batch of products. It hides the progress indicator, makes the list visible again
 * and passes the items to the adapter's addItems, which undoes ShowProgressHideList.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.BottomSheetVendorProductsBinding
import ir.bratera.bratera.story.domain.entity.Product
import ir.bratera.bratera.story.presentation.ui.adapter.RecyclerProductsAdapter

class ProductsLoadedHandler(
    private val binding: BottomSheetVendorProductsBinding,
    private val recyclerProductsAdapter: RecyclerProductsAdapter,
) : (List<Product>) -> Unit {
    override fun invoke(products: List<Product>) {
        binding.progressLoading.gone()
        binding.recyclerProducts.visible()
        recyclerProductsAdapter.addItems(products)
    }
}
