/*
 * Starts a vendor-product load by handing the fragment's getProducts six callbacks built over one
 * bottom sheet binding and adapter. They cover the full-screen progress, the in-list loading row,
 * the first results, appended results, the end of the list and errors. The end handler sets
 * isEndOfList, the flag that ProductsLoadMoreAction checks before it asks for another page.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.databinding.BottomSheetVendorProductsBinding
import ir.bratera.bratera.story.presentation.ui.adapter.RecyclerProductsAdapter
import kotlin.jvm.internal.Ref

suspend fun loadProducts(
    fragment: EditStoryFragment,
    binding: BottomSheetVendorProductsBinding,
    recyclerProductsAdapter: RecyclerProductsAdapter,
    isEndOfList: Ref.BooleanRef,
) = with(fragment) {
    getProducts(
        ShowProgressHideList(binding),
        ShowListLoading(
            recyclerProductsAdapter, binding,
        ),
        ProductsLoadedHandler(
            binding, recyclerProductsAdapter,
        ),
        ProductsRangeAppender(
            recyclerProductsAdapter,
        ),
        ProductsEndHandler(
            recyclerProductsAdapter, binding, isEndOfList,
        ),
        ProductsErrorHandler(
                recyclerProductsAdapter, binding, fragment,
            ),
    )
}
