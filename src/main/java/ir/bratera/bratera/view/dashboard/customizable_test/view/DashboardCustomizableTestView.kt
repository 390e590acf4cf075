/*
 * Renders a dashboard card for a customizable-test item. setData fills the title and an optional
 * more-link row from a DashboardItem, then passes the item's parsed content to a view pager,
 * hiding any part it cannot fill. Title clicks, more-link clicks and the pager adapter's own
 * events are all sent to the DashboardAdapter.Listener given in the secondary constructor; with
 * the primary constructor no events are sent.
 */
package ir.bratera.bratera.view.dashboard.customizable_test.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.misc.WrapHeightViewPager
import ir.bratera.bratera.view.WebViewUtils
import ir.bratera.bratera.view.dashboard.DashboardAdapter
import ir.bratera.bratera.view.dashboard.customizable_test.entity.CustomizableTest
import ir.bratera.bratera.view.dashboard.model.DashboardItem

class DashboardCustomizableTestView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Null unless the secondary constructor was used; every tracking call goes through ?. so a
     * missing listener drops events quietly.
     */
    private var dashboardListener: DashboardAdapter.Listener? = null

    constructor(
        context: Context,
        fragmentManager: FragmentManager,
        dashboardListener: DashboardAdapter.Listener
    ) : this(context) {
        this.dashboardListener = dashboardListener
    }

    init {
        // Inflates the layout into this card so the findViewById lookups below find its children;
        // this runs before the secondary constructor's body.
        inflate(context, R.layout.view_dashboard_customizable_test, this)
    }

    /**
     * Only a null item hides the whole card; with an item, the more row is hidden when moreLink is
     * null or empty, and the pager is hidden when content is null, empty or holds anything other
     * than CustomizableTest.
     */
    fun setData(item: DashboardItem?) {
        // The whole card is hidden when there is no item or nothing could be hidden inside it
        item?.let {
            findViewById<TextView>(R.id.titleCustomizableTest)?.text = item.title
            findViewById<TextView>(R.id.titleCustomizableTest)?.setOnClickListener {
                dashboardListener?.logTrackingEvent("customizable_test_component_${item.name}")
            }
            if (!item.moreLink.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.linearMoreCustomizableTest)?.setOnClickListener {
                    dashboardListener?.logTrackingEvent("customizable_test_component_${item.name}_more")
                    WebViewUtils.openLinkChromeCustomTab(context, item.moreLink)
                }
            } else {
                findViewById<LinearLayout>(R.id.linearMoreCustomizableTest)?.gone()
            }
            if (!item.content.isNullOrEmpty()) {
                if (item.content!!.all { it is CustomizableTest }) {
                    setupViewPager(item.content as List<CustomizableTest>)
                } else {
                    findViewById<WrapHeightViewPager>(R.id.viewpagerCustomizableTest)?.gone()
                }
            } else {
                findViewById<WrapHeightViewPager>(R.id.viewpagerCustomizableTest)?.gone()
            }
        } ?: findViewById<CardView>(R.id.cardCustomizableTest)?.gone()
    }

    fun setupViewPager(data: List<CustomizableTest>) {
        // The adapter gets a reversed view of a copy, so the caller's list is untouched; for [A,
        // B, C] the pages run C, B, A.
        findViewById<WrapHeightViewPager>(R.id.viewpagerCustomizableTest)?.adapter =
            CustomizableTestAdapter(context, data.toMutableList().asReversed(), object : CustomizableTestAdapter.Listener {
                override fun logTrackingEvent(event: String) {
                    dashboardListener?.logTrackingEvent(event)
                }
            })
        // With two or more pages the pager opens on index 1, the second page of the reversed list
        // (B in the example above); a single page stays at 0.
        if (data.size > 1) {
            findViewById<WrapHeightViewPager>(R.id.viewpagerCustomizableTest)?.currentItem = 1
        }
    }

}
