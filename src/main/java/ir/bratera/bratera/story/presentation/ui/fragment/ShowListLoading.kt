/*
 * Shows loading inside the list rather than over it. The adapter's loading row is turned on and
 * the list stays visible, so products already shown stay on screen.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.BottomSheetVendorProductsBinding
import ir.bratera.bratera.story.presentation.ui.adapter.RecyclerProductsAdapter

class ShowListLoading(
    private val recyclerProductsAdapter: RecyclerProductsAdapter,
    private val binding: BottomSheetVendorProductsBinding,
) : () -> Unit {
    override fun invoke() {
        recyclerProductsAdapter.showLoading()
        binding.recyclerProducts.visible()
    }
}
