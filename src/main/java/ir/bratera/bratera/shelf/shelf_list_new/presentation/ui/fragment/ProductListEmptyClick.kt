/*
 * Click handler that does nothing when invoked, returning Unit.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

internal object ProductListEmptyClick: () -> Unit {
    override fun invoke() = Unit
}
