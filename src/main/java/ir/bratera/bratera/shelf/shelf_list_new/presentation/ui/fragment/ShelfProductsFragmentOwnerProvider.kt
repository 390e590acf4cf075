package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.fragment.app.Fragment

// Provides the fragment as the view model store owner
class ShelfProductsFragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
        /**
         * Always returns the same fragment, so the store and factory both come from its scope.
         */
        override fun invoke(): Fragment = fragment
    }
