/*
 * A Material TabLayout fixed to right-to-left direction and a 56 dp measured height, whose tabs
 * each use an inflated view with a title, an optional icon, a numeric badge and a node marker.
 * setupTabs stores the item list and builds the tabs, either one by one or through a
 * TabLayoutMediator bound to a ViewPager2. The TabItemData overloads of updateBadge and
 * removeBadge find a tab by searching that list by name. The layout listens to its own selection
 * changes and recolours the affected tab's title, icon tint and badge type. Badge methods find
 * views by id inside each tab's custom view, so they do nothing for a position with no tab or
 * custom view.
 */
package com.bratera.app.uikit.component.core.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.badge.BSNumericalBadge
import com.bratera.app.uikit.component.core.badge.BSNumericalBadgeSize
import com.bratera.app.uikit.component.core.badge.BSNumericalBadgeType
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.databinding.LayoutTabItemViewBinding
import com.bratera.app.uikit.extension.dpToPixel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class BSTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : TabLayout(context, attrs), TabLayout.OnTabSelectedListener {

    companion object {
        /**
         * Height in dp that onMeasure applies as an exact size, overriding the 48 dp layout params
         * set in init.
         */
        private const val VIEW_HEIGHT = 56
    }

    /**
     * Replaced on every setupTabs call; its indexes line up with tab positions because tabs are
     * added in list order.
     */
    private var tabsList: List<TabItemData> = mutableListOf()

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            dpToPixel(48)
        )
        background = ContextCompat.getDrawable(context, R.drawable.tablayout_bg)
        layoutDirection = View.LAYOUT_DIRECTION_RTL
        setSelectedTabIndicator(R.drawable.indicator_tablayout)
        setTabIndicatorFullWidth(false)
        // Registering itself routes every selection change through onTabSelected and
        // onTabUnselected below.
        addOnTabSelectedListener(this)
        setTabRippleColorResource(R.color.blackGrayWhite_200)
    }

    private fun createCustomTab(itemData: TabItemData): View {
        val binding: LayoutTabItemViewBinding =
            LayoutTabItemViewBinding.inflate(LayoutInflater.from(context))
        binding.txtTitle.text = itemData.name
        if (itemData.icon != null) {
            binding.txtTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                itemData.icon,
                0
            )
        } else {
            binding.txtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // The badge is shown only when a count exists and the node marker is off, so a tab never
        // shows both.
        if (itemData.badgeCount != null && !itemData.showTabNode)
            binding.txtBadge.run {
                visibility = View.VISIBLE
                setValue(itemData.badgeCount)
                setType(BSNumericalBadgeType.Gray)
                setSize(BSNumericalBadgeSize.Medium)
                setPadding(dpToPixel(3),0,dpToPixel(3),0)
            }
        binding.tabNode.visibility = if (itemData.showTabNode) View.VISIBLE else View.GONE
        return binding.root
    }

    private fun changeBadgeState(state: BadgeState, position: Int) {
        // Both lookups return null when the position has no tab or the tab has no custom view, and
        // every later call is skipped safely.
        val badge: BSNumericalBadge? = getTabAt(position)?.customView
            ?.findViewById(R.id.txtBadge)
        val tab: BSTextView? = getTabAt(position)?.customView?.findViewById(R.id.txtTitle)
        when (state) {
            BadgeState.SELECTED -> {
                badge?.setType(BSNumericalBadgeType.Colorful)
                tab?.setTextColor(ContextCompat.getColor(context, R.color.bratera))
                tab?.setDrawableTint(R.color.bratera)
            }

            BadgeState.UNSELECTED -> {
                badge?.setType(BSNumericalBadgeType.Gray)
                tab?.setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_600))
                tab?.setDrawableTint(R.color.blackGrayWhite_600)
            }
        }
    }

    override fun onTabSelected(tab: Tab) {
        changeBadgeState(BadgeState.SELECTED, tab.position)
    }

    override fun onTabUnselected(tab: Tab) {
        changeBadgeState(BadgeState.UNSELECTED, tab.position)
    }

    override fun onTabReselected(tab: Tab?) {}

    fun removeBadge(position: Int) {
        val badge: BSNumericalBadge? = getTabAt(position)?.customView
            ?.findViewById(R.id.txtBadge)
        if (badge != null) {
            badge.visibility = View.GONE
        }
    }

    fun removeBadge(tab: TabItemData) {
        // Takes the first tab whose name matches, so with duplicate names only the earliest one is
        // changed; -1 means no match and nothing happens.
        val index: Int = tabsList.indexOfFirst { it.name == tab.name }
        if (index != -1) {
            removeBadge(index)
        }
    }


    fun updateBadge(position: Int, count: Int) {
        val badge: BSNumericalBadge? = getTabAt(position)?.customView
            ?.findViewById(R.id.txtBadge)
        if (badge != null) {
            // Setting it visible again undoes an earlier removeBadge, which only hides the badge
            // view.
            badge.visibility = View.VISIBLE
            badge.setValue(count)
        }
    }


    fun updateBadge(tab: TabItemData, count: Int) {
        val index: Int = tabsList.indexOfFirst { it.name == tab.name }
        if (index != -1) {
            updateBadge(index, count)
        }
    }


    fun setupTabs(tabs: List<TabItemData>, viewPager: ViewPager2? = null, tabLayoutMode: Int = MODE_FIXED): BSTabLayout {
        viewPager?.layoutDirection = LAYOUT_DIRECTION_RTL
        tabMode = tabLayoutMode
        this.tabsList = tabs
        removeAllTabs()
        // The mediator calls this lambda once for each adapter position, so tabs must hold at
        // least as many items as the pager has pages.
        TabLayoutMediator(this,viewPager!!) { tab, position ->
            tab.customView = createCustomTab(tabs[position])
        }.attach()
        return this
    }

    fun setupTabs(tabs: List<TabItemData>, tabLayoutMode: Int = MODE_FIXED): BSTabLayout {
        tabMode = tabLayoutMode
        this.tabsList = tabs
        removeAllTabs()
        for (data in tabs) {
            val tab = newTab()
            tab.customView = createCustomTab(data)
            addTab(tab)
        }
        return this
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the height spec is replaced with an exact 56 dp; the width spec from the parent
        // passes through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(dpToPixel(VIEW_HEIGHT), View.MeasureSpec.EXACTLY)
        )
    }
}
