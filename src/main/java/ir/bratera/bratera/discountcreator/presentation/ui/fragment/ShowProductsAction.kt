/*
 * Fills the discounted-products list once products arrive. It hides the progress bar shown by
 * ShowLoadingAction, then gives the recycler a linear layout manager and a new adapter loaded with
 * the given list.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.databinding.DiscountedProductsBinding
import ir.bratera.bratera.discountcreator.domain.entity.DiscountedProduct
import ir.bratera.bratera.discountcreator.presentation.ui.adapter.DiscountedProductsAdapter

class ShowProductsAction(
    private val binding: DiscountedProductsBinding,
) : (List<DiscountedProduct>) -> Unit {
    override operator fun invoke(products: List<DiscountedProduct>) {
        with(binding.recyclerDiscountedProducts) {
            binding.progressBarLoading.gone()
            // Each call replaces the layout manager and adapter rather than appending to the
            // current list.
            layoutManager = LinearLayoutManager(context)
            adapter =
                DiscountedProductsAdapter()
                    .apply {
                        addItems(products)
                    }
        }
    }
}
