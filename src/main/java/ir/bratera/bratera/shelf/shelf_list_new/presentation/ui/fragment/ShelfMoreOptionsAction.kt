/*
 * Options-icon action: stores the tapped shelf as the fragment's selectedShelf, then shows the
 * more-options bottom sheet for that shelf's id in the child fragment manager.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import ir.bratera.bratera.shelf.shelf_list_new.domain.model.ShelfListModel
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.bottom_sheet.ShelfMoreOptionBottomSheet

internal class ShelfMoreOptionsAction(
    private val fragment: ShelfListFragment,
    private val shelf: ShelfListModel,
) : () -> Unit {
    override fun invoke() {
        fragment.selectedShelf = shelf
        ShelfMoreOptionBottomSheet.getInstance(shelf.id.toString(), fragment)
            .show(fragment.childFragmentManager, null)
    }
}
