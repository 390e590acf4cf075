/*
 * Hosts a tabbed order list: three filtered child list fragments (closed, requests, processing)
 * sit in a ViewPager driven by a TabLayout with custom tab views. The children call back through
 * updateTabCount to put their item counts into the matching tab title or badge. Setup runs only
 * when isNew is true: the pager adapter is filled first, then the tabs are bound and customised,
 * and the processing tab is selected. The fragment also wires a live chat button, opened in a
 * custom tab behind a feature flag, and a more menu that pushes the Excel download screen.
 */
package ir.bratera.bratera.order.orderlist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.MergeBaseFragment
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentOrderListBinding
import ir.bratera.bratera.order.bottomsheet.filter.SortFactory.SortOrder
import ir.bratera.bratera.order.orderdetail.OrderApiViewModel
import ir.bratera.bratera.order.orderlist.FilteredOrderListFragment.TabCode
import ir.bratera.bratera.order.orderlist.FilteredOrderListFragment.TabCode.CLOSED
import ir.bratera.bratera.order.orderlist.FilteredOrderListFragment.TabCode.PROCESSING
import ir.bratera.bratera.order.orderlist.FilteredOrderListFragment.TabCode.REQUESTS
import ir.bratera.bratera.order.orderlist.adapter.OrderPagesAdapter
import ir.bratera.bratera.viewmodel.LiveChatViewModel
import ir.bratera.bratera.webview.WebViewUtils

@AndroidEntryPoint(MergeBaseFragment::class)
class OrderListFragment : Hilt_OrderListFragment<FragmentOrderListBinding>(
    FragmentOrderListBinding::inflate
), FilteredOrderListFragment.CallBack {

    /**
     * Assigned only inside the isNew branch of onViewCreated; until then the safe calls on it
     * yield null.
     */
    private var orderApiViewModel: OrderApiViewModel? = null

    private lateinit var orderPagesAdapter: OrderPagesAdapter

    /**
     * Declared nullable, but the click handler below applies !! to its flag, so it is expected to
     * be present.
     */
    private val liveChatViewModel: LiveChatViewModel? by viewModels()

    //region fragments
    private var closedFragment: FilteredOrderListFragment? = null
    private var requestsFragment: FilteredOrderListFragment? = null
    private var processingFragment: FilteredOrderListFragment? = null
    private var isFirstOrderListOpen = false
    //endregion

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Dropping the child references here means a later addFragments call builds fresh child
     * instances instead of reusing these.
     */
    override fun onStop() {
        super.onStop()
        processingFragment = null
        requestsFragment = null
        closedFragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNew) {
            orderApiViewModel = ViewModelProvider(this)[OrderApiViewModel::class.java]
            setupOrderTabs()
            setupLiveChat()
        }

        binding?.liveChatFloatBox?.setOnClickListener {
            if (liveChatViewModel?.chatFeatureFlag()!!)
                onClickLiveChatFloatBox()
            else Toast.makeText(requireContext(), "هم اکنون پیام ها در دسترس نیست", Toast.LENGTH_LONG)
                .show()
        }
        // Reads false whenever orderApiViewModel is null or reports anything other than true.
        isFirstOrderListOpen = orderApiViewModel?.isFirstOrderListOpen() == true
        binding?.ibMore?.setOnClickListener {

            OrderListMoreMenuBottomSheet.getInstance(object :
                OrderListMoreMenuBottomSheet.Listener {
                override fun onDownloadExcelClick() {
                    fragmentNavigation?.pushFragment(DownloadOrdersExcelFragment())
                }
            }).show(childFragmentManager, null)
        }
    }

    private fun onClickLiveChatFloatBox() {
        context?.let {
            WebViewUtils.openLinkChromeCustomTab(
                it, "https://www.goftino.com/c/YOUR_GOFTINO_ID", false
            )
        }
    }

    /**
     * The tab index comes from the order in addFragments: closed 0, requests 1, processing 2. For
     * example, CLOSED with count 5 becomes " Closed (5) " with the badge hidden. REQUESTS with
     * count 5 keeps its plain title and shows "5" in a visible badge. An unknown or null tabCode
     * maps to index -1, which getTabAt resolves to null, so nothing is changed.
     */
    override fun updateTabCount(count: Long, tabCode: TabCode?) {
        var (title, tabLayoutIndex, iconVisibility) = when (tabCode) {
            CLOSED -> getString(R.string.closed).run {
                Triple(this, 0, false)
            }
            REQUESTS -> getString(R.string.requests).run {
                Triple(this, 1, true)
            }
            PROCESSING -> getString(R.string.processing).run {
                Triple(this, 2, false)
            }
            else -> getString(R.string.no_name).run { Triple(this, -1, false) }
        }
        // A count of zero or less leaves the title without a number.
        title = if (count > 0 && tabCode != REQUESTS) " $title ($count) " else title
        setTabTitle(tabLayoutIndex, title, count.toString(), iconVisibility)
    }

    /**
     * Writes into the custom tab view set in setupOrderTabs; every lookup is null-safe, so a
     * missing tab or view is skipped silently.
     */
    private fun setTabTitle(
        tabLayoutIndex: Int, title: String, count: String, iconVisible: Boolean
    ) {
        val tabView =
            if (binding?.fragmentOrderTabsTablayout != null && binding?.fragmentOrderTabsTablayout?.getTabAt(
                    tabLayoutIndex
                ) != null
            ) binding?.fragmentOrderTabsTablayout?.getTabAt(
                tabLayoutIndex
            )?.view else null
        var titleView = (tabView?.findViewById(R.id.tab_title) as TextView?)
        var iconView = (tabView?.findViewById(R.id.order_list_badge_icon) as AppCompatTextView?)
        titleView?.text = title
        iconView?.visible(iconVisible)
        iconView?.text = count
    }

    private fun setupLiveChat() {
        if (liveChatViewModel == null) return
        if (liveChatViewModel?.needShowLiveChatFab() == true) {
            binding?.liveChatFloatBox?.visibility = View.VISIBLE
        } else {
            binding?.liveChatFloatBox?.visibility = View.GONE
        }
    }

    /**
     * setupWithViewPager rebuilds the tabs from the adapter, so custom views can only be attached
     * after it has run.
     */
    private fun setupOrderTabs() {
        val adapter = setupTabsPagerAdapter()
        binding?.fragmentOrderTabsTablayout?.setupWithViewPager(binding?.fragmentOrderViewpager)
        // The !! throws if the binding or the tab layout is null at this point.
        for (i in 0 until binding?.fragmentOrderTabsTablayout?.tabCount!!) {
            binding?.fragmentOrderTabsTablayout?.getTabAt(i)!!.customView = adapter.getTabView(i)
        }
        binding?.fragmentOrderTabsTablayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Logs the title of the page now selected, not a fixed tab name.
                logEvent(
                    "orderListTabSelected", adapter.getPageTitle(
                        binding?.fragmentOrderTabsTablayout?.selectedTabPosition!!
                    ).toString()
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Index 2 is the processing tab, so it is the page shown first.
        binding?.fragmentOrderTabsTablayout?.getTabAt(2)?.select()
    }

    private fun setupTabsPagerAdapter(): OrderPagesAdapter {
        orderPagesAdapter = OrderPagesAdapter(requireContext(), childFragmentManager)
        addFragments()
        // Setting the limit to the page count keeps all three children alive, so each one can keep
        // reporting its count.
        if (binding?.fragmentOrderViewpager != null) binding?.fragmentOrderViewpager?.offscreenPageLimit = orderPagesAdapter.count
        if (binding?.fragmentOrderViewpager != null) binding?.fragmentOrderViewpager?.adapter = orderPagesAdapter
        return orderPagesAdapter
    }

    /**
     * An existing child reference is reused; otherwise a new one is made, sorted descending and
     * given this fragment as its callback. The order of the addFragment calls fixes the tab
     * indices used in updateTabCount.
     */
    private fun addFragments() {
        closedFragment = closedFragment?.run { this } ?: FilteredOrderListFragment.newInstance(
            CLOSED,
            SortOrder.DESC
        ).apply {
            setCallBack(this@OrderListFragment)
        }
        requestsFragment = requestsFragment?.run { this } ?: FilteredOrderListFragment.newInstance(
            REQUESTS,
            SortOrder.DESC
        ).apply {
            setCallBack(this@OrderListFragment)
        }
        processingFragment = processingFragment?.run { this } ?: FilteredOrderListFragment.newInstance(
            PROCESSING,
            SortOrder.DESC
        ).apply {
            setCallBack(this@OrderListFragment)
        }
        orderPagesAdapter.addFragment(closedFragment!!)
        orderPagesAdapter.addFragment(requestsFragment!!)
        orderPagesAdapter.addFragment(processingFragment!!)
    }

    companion object {
        @JvmStatic
        fun newInstance(): OrderListFragment {
            return OrderListFragment()
        }
    }
}
