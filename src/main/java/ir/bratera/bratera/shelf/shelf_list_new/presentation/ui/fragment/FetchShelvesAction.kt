/*
 * Callable object that sends the FetchShelves intent to the fragment's view model each time it is
 * invoked.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import ir.bratera.bratera.shelf.shelf_list_new.presentation.intent.ShelfIntent

private class FetchShelvesAction(
    private val fragment: ShelfListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendIntent(ShelfIntent.FetchShelves)
    }
}
