/*
 * Back-arrow handler; the empty let turns the pop result, or null, into Unit.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

internal class HeaderBackAction(private val fragment: UpdateShelvesOrderFragment) : () -> Unit {
    override fun invoke() = fragment.fragmentNavigation?.popFragment().let { }
}
