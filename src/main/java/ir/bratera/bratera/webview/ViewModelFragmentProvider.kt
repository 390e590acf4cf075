/*
 * Function object that always hands back the fragment given at construction.
 */
package ir.bratera.bratera.webview

import androidx.fragment.app.Fragment

@Suppress("RedundantVisibilityModifier")
internal class ViewModelFragmentProvider(
    val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
