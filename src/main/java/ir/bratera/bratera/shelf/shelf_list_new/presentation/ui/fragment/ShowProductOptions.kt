/*
 * Opens the options bottom sheet for one product, wiring a DeleteProductListener so a delete
 * choice there reaches the fragment's view model.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfProduct
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.bottom_sheet.ShelfProductOptionsBottomSheet

internal class ShowProductOptions(
    private val product: ShelfProduct,
    private val fragment: ShelfProductsFragment
) : () -> Unit {
    override fun invoke() {
        // The child fragment manager ties the sheet to this fragment; the tag is null.
        ShelfProductOptionsBottomSheet.newInstance(
            product.id,
            DeleteProductListener(fragment, product)
        ).show(
            fragment.childFragmentManager,
            null
        )
    }
}
