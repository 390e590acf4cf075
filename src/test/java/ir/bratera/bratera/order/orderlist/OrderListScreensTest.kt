package ir.bratera.bratera.order.orderlist

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.order.bottomsheet.filter.FilterBottomSheet
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.Order
import stub.backend.Session
import testing.OnStubBackend
import testing.awaitMain
import testing.pushedOnLegacyHost

/**
 * The seller's order lists, pushed through the older main activity's MainViewModel as its screens push others, over
 * the stand-in backend with three orders of the seeded shop besides its first: the newer list (order.orderlist, its
 * pages on the order-processing host) and the older one (view.orderlist, its pages on GraphQL) draw them as rows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(instrumentedPackages = ["run.orderlist.screens"], qualifiers = "w411dp-h891dp")
class OrderListScreensTest : OnStubBackend() {
    private val state get() = appStart.backend.state

    @Before
    fun threeOrdersOfTheSeededShop() = synchronized(state) {
        val seller = state.userByMobile("09120000001")!!
        if (state.sessions.none { it.access == "acc" }) state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE)
        val customer = state.userByMobile("09120000002")!!
        val products = state.products.values.filter { it.vendorId == seller.vendorId }
        repeat(3) { i ->
            Order(state.id(), seller.vendorId!!, customer.id, listOf(products[i % products.size].id), products[i % products.size].price)
                .also { state.orders[it.id] = it }
        }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The shown page's list, once it has [rows] rows. */
    private fun rows(list: Fragment, rows: Int): RecyclerView = awaitMain {
        all(list.childFragmentManager).mapNotNull { it.view?.findViewById<RecyclerView>(R.id.order_list_recyclerview) }
            .firstOrNull { it.isShown && it.childCount >= rows }
    }

    @Test
    fun theNewerListDrawsItsRowsAndSortOpensTheSortSheet() {
        val list = OrderListFragment.newInstance()
        pushedOnLegacyHost(list) { host ->
            val recycler = rows(list, 4)
            Screen.idleUntil(300)
            Screen.screenshot(host, File("target/orderlist-newer.png"))
            assertTrue(recycler.getChildAt(3).bottom <= recycler.height)

            val page = all(list.childFragmentManager).first { it.view?.findViewById<View>(R.id.order_list_recyclerview) === recycler }
            page.requireView().findViewById<View>(R.id.sort_order_container_linearlayout).performClick()
            val sheet = awaitMain { page.childFragmentManager.findFragmentByTag("filter") as FilterBottomSheet? }
            awaitMain { sheet.view }
            fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
                else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
            assertTrue(texts(sheet.requireView()).toString(), host.getString(R.string.sort) in texts(sheet.requireView()))
            Screen.idleUntil(300)
            Screen.screenshot(sheet.requireDialog().window!!.decorView, File("target/orderlist-newer-sort.png"))
        }
    }

    @Test
    fun theOlderListDrawsItsRows() {
        val list = ir.bratera.bratera.view.orderlist.OrderListFragment.newInstance()
        pushedOnLegacyHost(list) { host ->
            val recycler = rows(list, 4)
            Screen.idleUntil(300)
            Screen.screenshot(host, File("target/orderlist-older.png"))
            assertTrue(recycler.getChildAt(3).bottom <= recycler.height)
        }
    }
}
