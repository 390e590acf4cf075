/*
 * Click callback that pops the fragment through its navigation, doing nothing when navigation is
 * null.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

internal class PopFragmentClick(private val fragment: ShelfProductsFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.fragmentNavigation?.popFragment()
    }
}
