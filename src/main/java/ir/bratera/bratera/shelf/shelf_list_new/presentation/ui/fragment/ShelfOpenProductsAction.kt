/*
 * Row tap action: builds a ShelfProductsFragment from the shelf's name and id, attaches a listener
 * that refetches shelves, and pushes the fragment. Nothing is pushed when fragmentNavigation is
 * null.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel

internal class ShelfOpenProductsAction(
    private val shelf: ShelfListModel,
    private val fragment: ShelfListFragment,
) : () -> Unit {
    override fun invoke() {
        ShelfProductsFragment.newInstance(shelf.name, shelf.id.toString()).also {
            it.listener =
                ShelfProductsDeletedListener(fragment)
        }.let {
            fragment.fragmentNavigation?.pushFragment(it)
        }
    }
}
