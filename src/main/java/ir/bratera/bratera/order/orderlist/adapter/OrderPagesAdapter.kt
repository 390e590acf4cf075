/*
 * Holds the order-list fragments for a ViewPager and builds matching tab titles and custom tab
 * views. Fragments must be added with addFragment in display order, because getPageTitle picks
 * titles by position alone, not by which fragment sits there.
 */
package ir.bratera.bratera.order.orderlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import ir.bratera.bratera.R

class OrderPagesAdapter(private val mContext: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * The index in this list is both the page position and the key getPageTitle uses for the
     * title.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Positions 0, 1 and 2 map to closed, requests and processing; any later position, such as a
     * fourth added fragment, gets no_name.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> {
                mContext.getString(R.string.closed)
            }
            1 -> {
                mContext.getString(R.string.requests)
            }
            2 -> {
                mContext.getString(R.string.processing)
            }
            else -> {
                mContext.getString(R.string.no_name)
            }
        }
    }

    fun getTabView(position: Int): View {
        val v = LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null)
        val tv = v.findViewById<View>(R.id.tab_title) as TextView
        tv.text = getPageTitle(position)
        return v
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)

    }

}
