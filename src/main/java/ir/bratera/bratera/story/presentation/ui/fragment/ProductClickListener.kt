package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.story.domain.entity.Product

/**
 * A product picked from the vendor products sheet goes on the story as its product label, and
 * the sheet closes. While the label is on the story, products and links can't be added; removing
 * it clears the chosen product and enables them again.
 */
internal class ProductClickListener(
    private val sheet: CustomBottomSheet?,
    private val fragment: EditStoryFragment
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        with(fragment) {
            entityId = product.id
            photoEditor.addProduct(product) {
                entityId = null
                binding.textAddProduct.enable()
                binding.linkTextView.enable()
            }
            binding.textAddProduct.disable()
            binding.linkTextView.disable()
        }
        sheet?.dismiss()
    }
}
