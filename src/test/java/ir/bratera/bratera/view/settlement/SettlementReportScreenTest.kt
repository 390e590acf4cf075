package ir.bratera.bratera.view.settlement

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.view.settlementreport.SettlementInfoView
import ir.bratera.bratera.view.settlementreport.SettlementReportFragment
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            if (!request.body.clone().readUtf8().contains("query getSettlementReport")) MockResponse().setResponseCode(404).setBody("{}")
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
}
