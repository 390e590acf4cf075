/*
 * Runs when no product pages remain. It removes the adapter's loading row if one is shown, hides
 * the progress indicator and sets the shared isEndOfList flag, so later load-more calls do
 * nothing.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.databinding.BottomSheetVendorProductsBinding
import ir.bratera.bratera.story.presentation.ui.adapter.RecyclerProductsAdapter
import kotlin.jvm.internal.Ref

class ProductsEndHandler(
    private val recyclerProductsAdapter: RecyclerProductsAdapter,
    private val binding: BottomSheetVendorProductsBinding,
    private val isEndOfList: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        if (recyclerProductsAdapter.isLoading) recyclerProductsAdapter.hideLoading()
        binding.progressLoading.gone()
        isEndOfList.element = true
    }
}
