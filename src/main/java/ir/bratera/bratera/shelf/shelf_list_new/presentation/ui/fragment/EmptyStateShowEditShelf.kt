/*
 * Function object that opens the fragment's shelf editor when invoked.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

internal class EmptyStateShowEditShelf(
    private val fragment: ShelfProductsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showEditShelf()
    }
}
