/*
 * Returns the same fragment it was built with on every call, as a producer function.
 */
package ir.bratera.bratera.shelf.update_shelf_order

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
