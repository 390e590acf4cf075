/*
 * Cancel handler that pops the fragment, or does nothing when navigation is null.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

internal class CancelOrderAction(private val fragment: UpdateShelvesOrderFragment) : () -> Unit {
    override fun invoke() = fragment.fragmentNavigation?.popFragment().let { }
}
