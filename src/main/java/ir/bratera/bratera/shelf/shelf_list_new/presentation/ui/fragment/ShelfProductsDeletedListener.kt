/*
 * Sends FetchShelves to the shelf list view model each time the products screen reports a deleted
 * product.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import ir.bratera.bratera.shelf.shelf_list_new.presentation.intent.ShelfIntent

class ShelfProductsDeletedListener(
    private val fragment: ShelfListFragment,
) : ShelfProductsFragment.Listener {
    override fun onProductDeleted() {
        fragment.viewModel.sendIntent(ShelfIntent.FetchShelves)
    }

}
