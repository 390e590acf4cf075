/*
 * Wraps a fragment in a zero-argument function that returns that same fragment on every call.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.ui

import androidx.fragment.app.Fragment

class ViewModelFragmentLookup(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
