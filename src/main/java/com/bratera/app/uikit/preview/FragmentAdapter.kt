/*
 * Supplies a ViewPager2 with two preview pages, the core-component fragment at position 0 and the
 * complex-component fragment at position 1.
 */
package com.bratera.app.uikit.preview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val list: List<Fragment> = listOf(
        CoreComponentFragment2(),
        ComplexComponentFragment()
    )

    /**
     * Fixed at 2 to match the two positions handled in createFragment.
     */
    override fun getItemCount() = 2

    /**
     * Positions 0 and 1 get a newly built fragment on each call rather than the instances kept in
     * list.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CoreComponentFragment2()
            1 -> ComplexComponentFragment()
            else -> list[position]
        }
    }
}
