/*
 * Retry handler: sends a fetch-shelves intent to the fragment's view model, discarding the result
 * so invoke returns Unit.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import ir.bratera.bratera.shelf.shelf_list_new.presentation.intent.UpdateShelvesOrderIntent

internal class RetryFetchAction(private val fragment: UpdateShelvesOrderFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.sendIntent(UpdateShelvesOrderIntent.FetchShelves).let { }
}
