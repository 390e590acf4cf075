/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package ir.bratera.bratera.webview

import androidx.fragment.app.Fragment

@Suppress("RedundantVisibilityModifier")
internal class ViewModelFragmentGetter(
    val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
