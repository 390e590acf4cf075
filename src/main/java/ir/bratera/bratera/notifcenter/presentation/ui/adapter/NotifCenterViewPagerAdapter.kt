/*
 * Supplies a ViewPager2 with exactly two pages: position 0 gets the notifications fragment, and
 * any other position gets the notices fragment. Each fragment is built on the first request for
 * its position and is then held and returned again on later requests to this adapter instance.
 */
package ir.bratera.bratera.notifcenter.presentation.ui.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ir.bratera.bratera.notifcenter.presentation.ui.fragment.NoticesFragment
import ir.bratera.bratera.notifcenter.presentation.ui.fragment.NotificationsFragment
import ir.bratera.bratera.view.BaseFragment

class NotifCenterViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Stays null until createFragment is first asked for position 0.
     */
    private var notificationsFragment: NotificationsFragment? = null
    private var noticesFragment: NoticesFragment? = null

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Any position other than 0 falls to the notices branch, though getItemCount limits the pager
     * to positions 0 and 1.
     */
    override fun createFragment(position: Int): BaseFragment {
        return if (position == 0) {
            if (notificationsFragment == null) {
                notificationsFragment = NotificationsFragment()
            }
            notificationsFragment as NotificationsFragment
        } else {
            if (noticesFragment == null) {
                noticesFragment = NoticesFragment()
            }
            noticesFragment as NoticesFragment
        }
    }
}
