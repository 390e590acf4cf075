/*
 * Wraps the given fragment as a no-argument function returning that fragment.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.fragment.app.Fragment

class ShelfListFragmentOwner(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
