/*
 * Save handler: reads the fragment's updatedShelves at click time, not at construction, and sends
 * them in an update-order intent.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import ir.bratera.bratera.shelf.shelf_list_new.presentation.intent.UpdateShelvesOrderIntent

internal class SaveShelvesOrderAction(private val fragment: UpdateShelvesOrderFragment) : () -> Unit {
    override fun invoke() = fragment.viewModel.sendIntent(UpdateShelvesOrderIntent.UpdateShelvesOrder(fragment.updatedShelves)).let { }
}
