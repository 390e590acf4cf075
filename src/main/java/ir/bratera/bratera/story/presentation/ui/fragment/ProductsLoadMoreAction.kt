/*
 * Asks for the next page of vendor products with the current search text. It does nothing once the
 * end of the list is reached or while the adapter shows its loading row.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.databinding.BottomSheetVendorProductsBinding
import ir.bratera.bratera.story.presentation.ui.adapter.RecyclerProductsAdapter
import kotlin.jvm.internal.Ref

class ProductsLoadMoreAction(
    private val isEndOfList: Ref.BooleanRef,
    private val recyclerProductsAdapter: RecyclerProductsAdapter,
    private val page: Ref.IntRef,
    private val fragment: EditStoryFragment,
    private val binding: BottomSheetVendorProductsBinding,
) : () -> Unit {
    override fun invoke() {
        if (!isEndOfList.element && !recyclerProductsAdapter.isLoading) {
            // The counter is raised before the request, so starting from page 1 this asks for page
            // 2. The search watcher shares this counter and resets it.
            page.element++
            fragment.viewModel.getVendorProducts(page.element, binding.editSearch.text.toString())
        }
    }
}
