/*
 * Reveals the progress bar of the discounted-products layout; ShowProductsAction and
 * ShowSheetErrorAction hide it again.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.DiscountedProductsBinding

class ShowLoadingAction(
    private val binding: DiscountedProductsBinding,
) : () -> Unit {
    override operator fun invoke() {
        binding.progressBarLoading.visible()
    }
}
