/*
 * Callback that asks the shelf list fragment to open shelf creation.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

internal class EmptyStateOpenCreateShelf(
    private val fragment: ShelfListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openCreateShelf()
    }
}
