/*
 * Wraps a fragment in a function that returns it on every call.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
