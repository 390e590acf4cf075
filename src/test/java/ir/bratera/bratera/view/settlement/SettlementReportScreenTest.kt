/*
 * Runs the older settlement report in Robolectric against two backends: a request handler that
 * answers by GraphQL query name, and a backend whose state the tests seed before pushing the
 * report. The first class checks how the report lays out its sections, opening the settlement list
 * and going back, and two order-row views bound on their own. The second seeds a seller session, a
 * sheba number and a posted order, then drives the report's buttons and dialogs. It checks amounts
 * in the shown texts, where rials divided by ten appear as tomans, and checks the settlement the
 * backend kept.
 */
package ir.bratera.bratera.view.settlement

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.RecyclerItemView
import ir.bratera.bratera.view.settlement.order.SettlementOrder
import ir.bratera.bratera.view.settlement.order.SettlementOrderView
import ir.bratera.bratera.view.settlement.ordercannotsettleproduct.SettlementOrderCanNotSettleProduct
import ir.bratera.bratera.view.settlement.ordercannotsettleproduct.SettlementOrderCanNotSettleProductView
import ir.bratera.bratera.view.settlement.orderunsettledproduct.SettlementOrderUnsettledProduct
import ir.bratera.bratera.view.settlementreport.SettlementInfoView
import ir.bratera.bratera.viewmodel.MainViewModel
import ir.bratera.bratera.view.settlementreport.SettlementListFragment
import ir.bratera.bratera.view.settlementreport.SettlementReportFragment
import java.io.File
import java.util.Date
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import stub.backend.Order
import stub.backend.Session
import testing.AppStart
import testing.OnStubBackend
import testing.awaitMain
import testing.pushedOnLegacyHost
import testing.screenshots

/**
 * The older settlement report (job 66) as the shop menu and the older order screen open it, pushed through the older
 * main activity's MainViewModel, over a local server holding the shop's report: its unsettled, settled and
 * can't-settle sections, each shown once.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The manifest's App, in a sandbox of its own: the backend setting is read once per sandbox.
@Config(application = App::class, instrumentedPackages = ["run.settlement.report"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettlementReportScreenTest {
    /**
     * Canned GraphQL bodies for the settlement list and the report, with the class rule that
     * serves them.
     */
    companion object {
        /**
         * Builds one accounting section: its total item has divider false, and each named item has
         * divider true. For example, ("Sales", 3_000_000) becomes an item titled "Sales" with
         * value "3000000".
         */
        private fun section(title: String, total: Long, vararg items: Pair<String, Long>) = mapOf("__typename" to "AccountingInfo",
            "title" to title, "tip" to "About $title", "boldDescription" to "", "description" to "$title this month",
            "total" to mapOf("__typename" to "AccountingItem", "title" to "$title total", "value" to "$total", "name" to "total", "divider" to false),
            "items" to items.map { (name, value) ->
                mapOf("__typename" to "AccountingItem", "title" to name, "value" to "$value", "name" to name, "divider" to true) })

        /** The shop's settlements paid so far (amounts in rials). */
        private val settlements = (1..3).map { n -> mapOf("__typename" to "Settlement", "id" to "90$n", "amount" to n * 4_000_000,
            "setAt" to "2026-0$n-01", "paidAt" to "2026-0$n-05") }

        /**
         * Each request is routed by the query name in its body, so the two GraphQL queries can
         * share one path; any other body gets a 404.
         */
        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val body = request.body.clone().readUtf8()
            // The body is read from a clone, which leaves the request's own buffer unread.
            if (body.contains("query getSettlementList")) {
                // Gson reads an untyped JSON map, so its numbers come back as Double and must be
                // cast before use as Int.
                val variables = Gson().fromJson(body, Map::class.java)["variables"] as Map<*, *>
                // Pages the three settlements by offset and limit. Offset 0 with limit 10 gives
                // all three, while offset 2 with limit 10 gives only the one with id 903.
                val page = settlements.drop((variables["offset"] as Double).toInt()).take((variables["limit"] as Double).toInt())
                // totalCount is the full count of 3, whatever the page size.
                MockResponse().setBody(Gson().toJson(mapOf("data" to mapOf("result" to mapOf("__typename" to "Vendor",
                    "settlements" to mapOf("__typename" to "Settlements", "totalCount" to settlements.size, "items" to page))))))
            }
            else if (!body.contains("query getSettlementReport")) MockResponse().setResponseCode(404).setBody("{}")
            else MockResponse().setBody(Gson().toJson(mapOf("data" to mapOf("result" to mapOf("__typename" to "Vendor",
                "report" to mapOf("__typename" to "SettlementReport", "waitingForSettlement" to false, "canRequestSettlement" to true,
                    "shebaNumber" to "IR120000000000000000000001", "settlementsReport" to emptyList<Any>(),
                    "accountingUnsettled" to section("Unsettled", 2_400_000, "Sales" to 3_000_000, "Commission" to -600_000),
                    "accountingSettled" to section("Settled", 9_000_000, "Paid in November" to 9_000_000),
                    "accountingCanNotSettle" to section("Not settled yet", 500_000, "Order 512" to 500_000)))))))
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    /**
     * Counts info views and visible texts across the whole report, so a section drawn twice fails
     * the test.
     */
    @Test
    fun eachSectionShowsOnce() = pushedOnLegacyHost(SettlementReportFragment()) { main ->
        val screen = awaitMain {
            // Waits until the report's container is shown, which means its data has arrived.
            main.supportFragmentManager.fragments.filterIsInstance<SettlementReportFragment>().firstOrNull()?.view
                ?.takeIf { it.findViewById<View>(R.id.ll_settlement_report_container).isShown }
        }
        // Flattens the tree depth first, starting with the view itself.
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        Screen.idleUntil(300)
        // Exactly three info views, one per section of the report body.
        assertEquals(3, screen.all().count { it is SettlementInfoView })
        // No view carries the settled section's id.
        assertNull(screen.findViewById(R.id.sivAccountingSettled))
        for (text in listOf("Unsettled", "Settled", "Not settled yet", "Paid in November", "Settled total"))
            // Passing the text as the assertion message names the text that was missing or
            // repeated.
            assertEquals(text, 1, screen.all().count { it is TextView && it.isShown && it.text.toString() == text })
        // The file name carries the width in dp, so runs under different qualifiers keep separate
        // images.
        Screen.screenshot(main, File("target/screen-settlement-report-${main.resources.configuration.screenWidthDp}dp.png"))
    }

    @Test
    fun theSettlementListOpensFromTheReport() = pushedOnLegacyHost(SettlementReportFragment()) { main ->
        val report = awaitMain {
            main.supportFragmentManager.fragments.filterIsInstance<SettlementReportFragment>().firstOrNull()?.view
                ?.takeIf { it.findViewById<View>(R.id.ll_settlement_report_container).isShown }
        }
        report.findViewById<View>(R.id.btn_open_settlement_list).performClick()
        // The list fragment is pushed over the report by the button's click.
        val list = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<SettlementListFragment>().firstOrNull()?.view }
        val rows = list.findViewById<RecyclerView>(R.id.rv_settlement_list)
        // Waits for three adapter items and three laid-out rows, one per served settlement.
        awaitMain { rows.takeIf { it.adapter?.itemCount == 3 && it.childCount == 3 } }
        assertEquals(main.getString(R.string.settlement_list), list.findViewById<TextView>(R.id.textToolbarTitle).text.toString())
        // the toolbar's back arrow above the rows, all three rows drawn in the list
        val back = list.findViewById<View>(R.id.image_view_back)
        // Compares y positions on screen. The third row's bottom within the list's height means it
        // is not cut off.
        assertTrue(top(back) < top(rows) && rows.getChildAt(2).bottom <= rows.height)
        Screen.idleUntil(300)
        screenshots(main.window.decorView, "settlement-list")
        back.performClick()
        // Going back must pop the list fragment, leaving none in the manager.
        awaitMain<Any> { main.supportFragmentManager.fragments.takeIf { it.none { f -> f is SettlementListFragment } } }
    }

    @Test
    fun anOpenedOrdersUnsettledItemsDoNotOpenWithTheNextOrderOnItsRow() = pushedOnLegacyHost(SettlementReportFragment()) { main ->
        fun order(id: String) = SettlementOrder().apply {
            // Every order built here has one unsettled item titled after its id.
            orderId = id; unsettledItems = listOf(SettlementOrderUnsettledProduct().apply { title = "Bag $id"; quantity = 1 }) }
        // one order row, rebound as its list rebinds it: the same order after a tap on its header, later another order
        val first = order("511")
        val row = SettlementOrderView(main)
        // The listener rebinds the same order, as the list does once the header tap reports a
        // change.
        row.onItemChangedListener = object : RecyclerItemView.OnItemChangedListener {
            override fun onItemChanged(position: Int) = row.setData(false, first) }
        row.setData(false, first)
        val items = row.findViewById<RecyclerView>(R.id.recycler_SettlementOrder_unsettledItems)
        // The header tap expands the unsettled items of order 511.
        row.findViewById<View>(R.id.relative_SettlementOrder_unsettledItemsRoot).performClick()
        assertEquals(View.VISIBLE, items.visibility)
        // Binding order 512 into the same view must collapse the list again.
        row.setData(false, order("512"))
        assertEquals(View.GONE, items.visibility)
    }

    @Test
    fun anUnsettleableProductBoundAfterItsScreenIsClosedDoesNotCrash() = pushedOnLegacyHost(SettlementReportFragment()) { _ ->
        val closed = Robolectric.buildActivity(MainActivity::class.java).setup().apply { pause().stop().destroy() }.get()
        // Passes if binding with a destroyed activity's context throws nothing; there is no
        // assertion.
        SettlementOrderCanNotSettleProductView(closed).setData(SettlementOrderCanNotSettleProduct().apply { title = "Bag"; quantity = 1 })
    }

    /**
     * The y coordinate on screen, so views inside different parents can be compared.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
}

/**
 * The older settlement report over the stand-in backend, pushed on the older host as the shop menu pushes it: the shop's
 * open order can't be settled yet and its posted one can; the settlement asked for is kept and the list then shows it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["run.settlement.standin"], qualifiers = "w411dp-h891dp")
// the request settles the first test's posted order; the second makes its own
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SettlementOnStandInTest : OnStubBackend() {
    /**
     * Read through the class's app start each time it is used.
     */
    private val backend get() = appStart.backend

    /** The seller's session as the older host keeps it, the shop's sheba number, and a posted order of the shawl (390,000
     *  rials: 370,500 after the 5% commission, 37,050 toman) beside the seeded open order of the bag. */
    private fun postedOrder() = synchronized(backend.state) {
        // Changes are made under the state's lock, which the tests also take when they read
        // settlements.
        val state = backend.state
        val seller = state.userByMobile("09120000001")!!
        // An expiry of Long.MAX_VALUE keeps the session valid for the whole test.
        state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE)
        state.vendors[seller.vendorId]!!.settings["sheba_number"] = "IR120000000000000000000001"
        // The shawl is found by its price of 390,000.
        val shawl = state.products.values.first { it.price == 390_000L }
        // Creates an order from the seller's shop to the second user, totalling the shawl's price,
        // under a fresh id. It is stored in the state's orders so the report reads it.
        Order(state.id(), seller.vendorId!!, state.userByMobile("09120000002")!!.id, listOf(shawl.id), shawl.price)
            .apply { processStatus = 3238; stage = 3404; deliveryDate = Date() }.also { state.orders[it.id] = it }
    }

    /**
     * Collects texts of shown TextViews only, depth first. A view group adds its children's texts,
     * and any other view adds nothing.
     */
    private fun View.texts(): List<String> = (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }
        ?: listOfNotNull((this as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /**
     * Takes the last fragment of the type, the most recently pushed one, and waits until it is
     * shown and the caller's check passes.
     */
    private inline fun <reified F : Fragment> shown(main: MainActivity, crossinline ready: (View) -> Boolean = { true }): View =
        awaitMain { main.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()?.view?.takeIf { it.isShown && ready(it) } }

    @Test
    fun aRequestedSettlementIsKeptAndListed() {
        // Seeded before the push so that the report's first read includes the order.
        postedOrder()
        pushedOnLegacyHost(SettlementReportFragment()) { main ->
            val report = shown<SettlementReportFragment>(main) { it.findViewById<View>(R.id.ll_settlement_report_container).isShown }
            Screen.idleUntil(300)
            // the unsettled total (the posted order) and the not yet settleable one (the open order: 1,250,000 less 5%)
            assertTrue(report.texts().toString(), report.texts().any { "37,050" in it } && report.texts().any { "118,750" in it })
            screenshots(main.window.decorView, "settlement-report-standin")
            // Opens a confirmation dialog. Its positive button sends the request, and a platform
            // AlertDialog then reports the result.
            report.findViewById<View>(R.id.btn_request_settlement).performClick()
            awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? androidx.appcompat.app.AlertDialog }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it is android.app.AlertDialog } }.dismiss()
            // One settlement, of 370,500 rials: the posted order after its commission, without the
            // open order.
            assertEquals(370_500L, synchronized(backend.state) { backend.settlements.settlements.values.single().amount })
            report.findViewById<View>(R.id.btn_open_settlement_list).performClick()
            val rows = shown<SettlementListFragment>(main).findViewById<RecyclerView>(R.id.rv_settlement_list)
            // Waits for one row, the settlement just requested.
            awaitMain { rows.takeIf { it.adapter?.itemCount == 1 && it.childCount == 1 } }
            Screen.idleUntil(300)
            // 370,500 rials is shown as 37,050 in tomans.
            assertTrue(rows.texts().toString(), rows.texts().any { "37,050" in it })
            screenshots(main.window.decorView, "settlement-list-standin")
            // the settlement's page: its order and its transactions
            rows.getChildAt(0).performClick()
            // Waits until the settlement's page lists the posted order's product.
            val settled = shown<SettlementFragment>(main) { v -> v.texts().any { "شال نخی" in it } }
            Screen.idleUntil(300)
            // its header in tomans, as its row
            assertTrue(settled.texts().toString(), settled.texts().any { it.startsWith("Sale of order") } && "37,050 Toman" in settled.texts())
            screenshots(main.window.decorView, "settlement-settled-standin")
        }
    }

    @Test
    fun theInvoiceAndTheUnsettleableOrdersShowTheShopsOrders() {
        postedOrder()
        pushedOnLegacyHost(SettlementReportFragment()) { main ->
            val report = shown<SettlementReportFragment>(main) { it.findViewById<View>(R.id.ll_settlement_report_container).isShown }
            report.findViewById<View>(R.id.text_show_invoice).performClick()
            val invoice = shown<SettlementFragment>(main)
            // the invoice read
            Screen.idleUntil { "37,050 Toman" in invoice.texts() }
            Screen.idleUntil(300)
            screenshots(main.window.decorView, "settlement-invoice-standin")
            // the posted order with its product not settled (under its heading) and its sale and commission
            assertTrue(invoice.texts().toString(), invoice.texts().any { "1 item not settled" in it } && invoice.texts().any { "Commission of order" in it }
                && "37,050 Toman" in invoice.texts())
            // Pops the invoice through the view model, returning to the report.
            ViewModelProvider(main)[MainViewModel::class.java].popFragment()
            shown<SettlementReportFragment>(main).findViewById<View>(R.id.text_open_can_not_settle_order_list).performClick()
            // Waits until the list shows the open order's product.
            val open = shown<SettlementCanNotSettleOrderListFragment>(main) { v -> v.texts().any { "کیف دستی چرمی" in it } }
            Screen.idleUntil(300)
            // The posted order can be settled, so its product must not appear here.
            assertTrue(open.texts().toString(), open.texts().none { "شال نخی" in it })
            screenshots(main.window.decorView, "settlement-unsettleable-standin")
        }
    }
}
