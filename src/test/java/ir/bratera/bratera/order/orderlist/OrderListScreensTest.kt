package ir.bratera.bratera.order.orderlist

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.customview.bottomsheet.filter.FilterBottomSheet
import ir.bratera.bratera.customview.bottomsheet.filter.OrderFilterFactory
import ir.bratera.bratera.order.bottomsheet.filter.SortFactory
import ir.bratera.bratera.order.orderdetail.OrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.Session
import testing.OnStubBackend
import testing.awaitMain
import testing.newBuyersOrder
import testing.pushedOnLegacyHost
import testing.screenshots

/**
 * The seller's order lists, pushed through the older main activity's MainViewModel as its screens push others, over
 * the stand-in backend with three orders of the seeded shop besides its first: the newer list (order.orderlist, its
 * pages on the order-processing host) and the older one (view.orderlist, its pages on GraphQL) draw them as rows, and
 * a row opens its order.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(instrumentedPackages = ["run.orderlist.screens"], qualifiers = "w411dp-h891dp")
class OrderListScreensTest : OnStubBackend() {
    private val state get() = appStart.backend.state

    @Before
    fun threeOrdersOfTheSeededShop() {
        synchronized(state) {
            val seller = state.userByMobile("09120000001")!!
            if (state.sessions.none { it.access == "acc" }) state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE)
        }
        // three new buyers order from the shop, as the buyer's app does
        if (synchronized(state) { state.orders.size } < 4) repeat(3) { i -> newBuyersOrder(appStart.backend, "0912000004$i", "Buyer $i") }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The shown page's list, once it holds [rows] orders and draws two of them at least. */
    private fun rows(list: Fragment, rows: Int): RecyclerView = awaitMain {
        all(list.childFragmentManager).mapNotNull { it.view?.findViewById<RecyclerView>(R.id.order_list_recyclerview) }
            .firstOrNull { it.isShown && (it.adapter?.itemCount ?: 0) >= rows && it.childCount >= 2 }
    }

    /** The view of the page that holds [recycler]. */
    private fun page(list: Fragment, recycler: RecyclerView): View =
        all(list.childFragmentManager).first { it.view?.findViewById<View>(R.id.order_list_recyclerview) === recycler }.requireView()

    /** The older list's tabs and the words of its tab [i]. */
    private fun olderTabs(list: Fragment) = list.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs)
    private fun olderTitle(list: Fragment, i: Int) = olderTabs(list).getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tab_text).text.toString().trim()

    @Test
    fun theNewerListDrawsItsRowsAndARowOpensItsOrder() {
        val list = OrderListFragment.newInstance()
        pushedOnLegacyHost(list) { host ->
            val recycler = rows(list, 4)
            // the processing tab's title, once its count shows, reads on one line
            val tabs = list.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.fragment_order_tabs_tablayout)
            val processing = awaitMain { tabs.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.tab_title).takeIf { it.text.contains("(4)") } }
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "orderlist-newer")
            assertEquals(1, processing.lineCount)
            assertTrue(recycler.getChildAt(1).bottom <= recycler.height)
            // the sort control names the default sort before one is chosen
            assertEquals(SortFactory.NewToOldSort().title, page(list, recycler).findViewById<TextView>(R.id.sort_order_title).text.toString())
            recycler.getChildAt(0).performClick()
            awaitMain<Fragment> { all(host.supportFragmentManager).lastOrNull { it is OrderFragment && it.isResumed } }
        }
    }

    @Test
    fun theOlderListDrawsItsRowsAndARowOpensItsOrder() {
        val list = ir.bratera.bratera.view.orderlist.OrderListFragment.newInstance()
        pushedOnLegacyHost(list) { host ->
            val recycler = rows(list, 4)
            // it opens on the open orders' tab, and each tab shows its count once loaded (the closed orders' none)
            assertEquals(1, olderTabs(list).selectedTabPosition)
            awaitMain { list.takeIf { olderTitle(list, 1) == "Sendings (4)" && olderTitle(list, 0) == "Finished" } }
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "orderlist-older")
            assertTrue(recycler.getChildAt(1).bottom <= recycler.height)
            // a page holds its filter and sort bar over its rows, not a second toolbar and tabs
            val page = page(list, recycler)
            assertNull(page.findViewById<View>(R.id.tv_toolbar_title))
            assertNull(page.findViewById<View>(R.id.tabs))
            assertTrue(page.findViewById<View>(R.id.sort_button).isShown)
            recycler.getChildAt(0).performClick()
            awaitMain<Fragment> { all(host.supportFragmentManager).lastOrNull { it is ir.bratera.bratera.view.orderlist.OrderFragment && it.isResumed } }
        }
    }

    @Test
    fun theOlderListsSearchNarrowsItsRowsToABuyerOrAnOrder() {
        val list = ir.bratera.bratera.view.orderlist.OrderListFragment.newInstance()
        pushedOnLegacyHost(list) { host ->
            val recycler = rows(list, 4)
            val empty = page(list, recycler).findViewById<View>(R.id.order_list_no_order_messages_container)
            val adapter = recycler.adapter as androidx.paging.PagedListAdapter<*, *>
            fun shown() = adapter.currentList?.map { it as ir.bratera.graphql.GetOrderListQuery.Item }.orEmpty()
            fun title() = olderTitle(list, 1)
            val field = list.requireView().findViewById<android.widget.EditText>(R.id.et_searchInOrders)
            list.requireView().findViewById<View>(R.id.ib_toggleOrderListSearchView).performClick()
            // a word is searched 500 ms after the last key
            fun search(word: String, shot: String, done: () -> Boolean) {
                field.setText(word)
                assertTrue(word, Screen.idleUntil(done = done))
                Screen.idleUntil(300)
                screenshots(host.window.decorView, shot)
            }
            // another buyer's order, so the number search must run to show it
            val id = shown().first { it.customerName == "Buyer 2" }.id
            search("buyer 1", "orderlist-older-search-name") { shown().map { it.customerName } == listOf("Buyer 1") && title() == "Sendings (1)" }
            // the number as typed on a Persian keyboard, spaced
            search(id.map { '۰' + (it - '0') }.joinToString("").let { it.take(2) + " " + it.drop(2) }, "orderlist-older-search-id") { shown().map { it.id } == listOf(id) }
            search("Nobody Here", "orderlist-older-search-none") { empty.isShown && adapter.itemCount == 0 }
            search("", "orderlist-older-search-cleared") { shown().size == 4 && title() == "Sendings (4)" && !empty.isShown }
        }
    }

    /** The sheet that one tap on [open] shows on the older list's page [page], once its rows are drawn. */
    private fun sheet(page: Fragment, open: View): RecyclerView = open.performClick().let { awaitMain {
        page.childFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().firstOrNull { it.dialog?.isShowing == true }
            ?.dialog?.findViewById<RecyclerView>(R.id.filter_bottom_sheet_list_recyclerview)?.takeIf { it.childCount > 0 }
    } }

    private fun row(sheet: RecyclerView, title: String): View = (0 until sheet.childCount).map { sheet.getChildAt(it) }
        .first { row -> listOf(R.id.item_filter_switch_title_textView, R.id.item_sort_bottom_sheet_title_textview).any { row.findViewById<TextView>(it)?.text == title } }

    @Test
    fun theOlderListIsFilteredAndSortedFromItsSheets() {
        // the newest order of the shop is being prepared, sent through the post gateway (so the shop has its contract), the others are new
        val ids = synchronized(state) {
            val mine = state.orders.values.filter { it.vendorId == state.userByMobile("09120000001")!!.vendorId }.sortedBy { it.id }
            mine.last().apply { processStatus = 3237; stage = 3403; postGateway = true }
            mine.dropLast(1).map { it.id.toString() }
        }
        val list = ir.bratera.bratera.view.orderlist.OrderListFragment.newInstance()
        pushedOnLegacyHost(list) { host ->
            val recycler = rows(list, 4)
            val pageView = page(list, recycler)
            val page = all(list.childFragmentManager).first { it.view === pageView }
            val filters = sheet(page, pageView.findViewById(R.id.filters_icon_container))
            Screen.idleUntil(300)
            screenshots(filters.rootView, "orderlist-older-filter-sheet")
            row(filters, OrderFilterFactory.OrderFilter.WAITING_FOR_POSTMAN.getTitle())
            row(filters, OrderFilterFactory.OrderFilter.NEW_ORDER.getTitle()).performClick()
            filters.rootView.findViewById<View>(R.id.apply_order_list_filters_button).performClick()
            // the new orders alone, newest first
            val adapter = recycler.adapter as androidx.paging.PagedListAdapter<*, *>
            fun shown(): List<String> = adapter.currentList?.map { (it as ir.bratera.graphql.GetOrderListQuery.Item).id }.orEmpty()
            awaitMain { shown().takeIf { it == ids.reversed() } }

            val sorts = sheet(page, pageView.findViewById(R.id.sort_button))
            Screen.idleUntil(300)
            screenshots(sorts.rootView, "orderlist-older-sort-sheet")
            row(sorts, ir.bratera.bratera.customview.bottomsheet.filter.SortFactory.createOldToNewSort().title).performClick()
            // still the new orders alone, oldest first, the bar naming the sort
            awaitMain { shown().takeIf { it == ids } }
            assertEquals(ir.bratera.bratera.customview.bottomsheet.filter.SortFactory.createOldToNewSort().title, pageView.findViewById<TextView>(R.id.sort_title).text.toString())
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "orderlist-older-filtered-sorted")
        }
    }
}
