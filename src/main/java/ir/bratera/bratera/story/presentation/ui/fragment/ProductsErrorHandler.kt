/*
 * Handles a failed product load. It clears the adapter's loading row and the progress indicator,
 * then alerts the first error message if there is one.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.databinding.BottomSheetVendorProductsBinding
import ir.bratera.bratera.story.presentation.ui.adapter.RecyclerProductsAdapter

class ProductsErrorHandler(
    private val recyclerProductsAdapter: RecyclerProductsAdapter,
    private val binding: BottomSheetVendorProductsBinding,
    private val fragment: EditStoryFragment
) : (DomainErrorHolder?) -> Unit {
    override fun invoke(error: DomainErrorHolder?) {
        if (recyclerProductsAdapter.isLoading) recyclerProductsAdapter.hideLoading()
        binding.progressLoading.gone()
        // A null holder or an empty error list skips the alert. If the first error's message is
        // null, an empty string is alerted.
        if (!error?.errorList.isNullOrEmpty())
            fragment.alert(error?.errorList?.get(0)?.message.orEmpty())
    }
}
