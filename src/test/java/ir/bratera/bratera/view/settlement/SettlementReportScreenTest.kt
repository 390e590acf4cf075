package ir.bratera.bratera.view.settlement

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.view.settlementreport.SettlementInfoView
import ir.bratera.bratera.view.settlementreport.SettlementListFragment
import ir.bratera.bratera.view.settlementreport.SettlementReportFragment
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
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
    companion object {
        private fun section(title: String, total: Long, vararg items: Pair<String, Long>) = mapOf("__typename" to "AccountingInfo",
            "title" to title, "tip" to "About $title", "boldDescription" to "", "description" to "$title this month",
            "total" to mapOf("__typename" to "AccountingItem", "title" to "$title total", "value" to "$total", "name" to "total", "divider" to false),
            "items" to items.map { (name, value) ->
                mapOf("__typename" to "AccountingItem", "title" to name, "value" to "$value", "name" to name, "divider" to true) })

        /** The shop's settlements paid so far (amounts in rials). */
        private val settlements = (1..3).map { n -> mapOf("__typename" to "Settlement", "id" to "90$n", "amount" to n * 4_000_000,
            "setAt" to "2026-0$n-01", "paidAt" to "2026-0$n-05") }

        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val body = request.body.clone().readUtf8()
            if (body.contains("query getSettlementList")) {
                val variables = Gson().fromJson(body, Map::class.java)["variables"] as Map<*, *>
                val page = settlements.drop((variables["offset"] as Double).toInt()).take((variables["limit"] as Double).toInt())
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

    @Test
    fun eachSectionShowsOnce() = pushedOnLegacyHost(SettlementReportFragment()) { main ->
        val screen = awaitMain {
            main.supportFragmentManager.fragments.filterIsInstance<SettlementReportFragment>().firstOrNull()?.view
                ?.takeIf { it.findViewById<View>(R.id.ll_settlement_report_container).isShown }
        }
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        Screen.idleUntil(300)
        assertEquals(3, screen.all().count { it is SettlementInfoView })
        assertNull(screen.findViewById(R.id.sivAccountingSettled))
        for (text in listOf("Unsettled", "Settled", "Not settled yet", "Paid in November", "Settled total"))
            assertEquals(text, 1, screen.all().count { it is TextView && it.isShown && it.text.toString() == text })
        Screen.screenshot(main, File("target/screen-settlement-report-${main.resources.configuration.screenWidthDp}dp.png"))
    }

    @Test
    fun theSettlementListOpensFromTheReport() = pushedOnLegacyHost(SettlementReportFragment()) { main ->
        val report = awaitMain {
            main.supportFragmentManager.fragments.filterIsInstance<SettlementReportFragment>().firstOrNull()?.view
                ?.takeIf { it.findViewById<View>(R.id.ll_settlement_report_container).isShown }
        }
        report.findViewById<View>(R.id.btn_open_settlement_list).performClick()
        val list = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<SettlementListFragment>().firstOrNull()?.view }
        val rows = list.findViewById<RecyclerView>(R.id.rv_settlement_list)
        awaitMain { rows.takeIf { it.adapter?.itemCount == 3 && it.childCount == 3 } }
        assertEquals(main.getString(R.string.settlement_list), list.findViewById<TextView>(R.id.textToolbarTitle).text.toString())
        // the toolbar's back arrow above the rows, all three rows drawn in the list
        val back = list.findViewById<View>(R.id.image_view_back)
        assertTrue(top(back) < top(rows) && rows.getChildAt(2).bottom <= rows.height)
        Screen.idleUntil(300)
        screenshots(main.window.decorView, "settlement-list")
        back.performClick()
        awaitMain<Any> { main.supportFragmentManager.fragments.takeIf { it.none { f -> f is SettlementListFragment } } }
    }

    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]
}
