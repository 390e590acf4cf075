/*
 * Shows the full progress indicator and hides the product list. ProductsLoadedHandler reverses
 * this once products arrive.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.BottomSheetVendorProductsBinding

class ShowProgressHideList(private val binding: BottomSheetVendorProductsBinding) : () -> Unit {
    override fun invoke() {
        binding.progressLoading.visible()
        binding.recyclerProducts.invisible()
    }
}
