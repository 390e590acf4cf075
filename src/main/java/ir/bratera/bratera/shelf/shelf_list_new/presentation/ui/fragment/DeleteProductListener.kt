/*
 * Forwards a delete click from the product options sheet to the fragment's view model as a
 * DeleteProduct intent for the current shelf and this product.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfProduct
import ir.bratera.bratera.shelf.shelf_list_new.presentation.intent.ShelfProductsIntent
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.bottom_sheet.ShelfProductOptionsBottomSheet

internal class DeleteProductListener(
    private val fragment: ShelfProductsFragment,
    private val product: ShelfProduct
) : ShelfProductOptionsBottomSheet.Listener {
    /**
     * Ignores position; the captured product picks the item.
     */
    override fun onDeleteClick(position: Int) {
        fragment.viewModel.sendIntent(
            ShelfProductsIntent.DeleteProduct(
                fragment.shelfId,
                product.id
            )
        )
    }
}
