/*
 * Drives the team purchase landing against a scripted server from AppStart. The companion's class
 * rule routes requests by path and fails only the first landing request. The test therefore first
 * sees the error with its Retry, taps Retry, then waits for the product rows. Listing requests
 * under /tp/products get two products for offset 0 and an empty page otherwise. Screenshots are
 * taken in both states before the visibility and size checks.
 */
package ir.bratera.bratera.teampurchase

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.landing.TeamPurchaseFragment
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertFalse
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
import testing.tap

/**
 * The team purchase landing (TeamPurchaseFragment, pushed through the legacy host) over a local server whose first
 * landing answer fails: the error and its Retry show; Retry loads the landing and the shop's products, and the error
 * with its Retry is gone from the screen over the rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["run.teampurchasescreen"])
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeamPurchaseScreenTest {
    companion object {
        /**
         * Lives in the companion, so it counts landing requests over the class rule's whole run;
         * getAndIncrement returns 0 only for the first.
         */
        private val landings = AtomicInteger()

        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val path = request.path!!
            when {
                // First landing call: counter 0 gives a 500. Second call, after Retry: counter 1
                // gives the landing JSON, whose one item lists the vendor's products and sets
                // product_url.
                path.startsWith("/explore/api_v1.0/user/team_purchase/") ->
                    if (landings.getAndIncrement() == 0) MockResponse().setResponseCode(500)
                    else MockResponse().setBody("""{"tabs":{},"meta":{"active_tab":"team_purchase_landing","last_rank":"1"},
                        "items":[{"name":"products","title":"","more_link":"","description":"","tab_name":"","rank":1,
                        "type":"1000","ui":"tp_vendor_products","result":[{"id":1,"metadata":{"result":true}}],
                        "meta_data":{"all_products_title":"","group_buy_product_title":"","group_buy_product_url":"",
                        "product_url":"https://tp.example/tp/products","rules":[{"text":"Three buyers make a group"}]}}]}""")
                // queryParameter is null when offset is absent, and null != "0", so only an
                // explicit offset=0 returns the two products; any other page is empty with size 0.
                path.startsWith("/tp/products") -> MockResponse().setBody(
                    if (request.requestUrl!!.queryParameter("offset") != "0") """{"groupBuyProducts":[],"offset":2,"size":0}"""
                    else """{"groupBuyProducts":[{"discountPercent":10,"groupSize":3,"is_group_buy":true,
                    "product":{"id":31,"name":"Glazed mug","price":1200000,"stock":5},"status":{"id":1,"title":"Active"}},
                    {"discountPercent":15,"groupSize":4,"is_group_buy":true,
                    "product":{"id":32,"name":"Linen scarf","price":3900000,"stock":12},"status":{"id":1,"title":"Active"}}],
                    "offset":0,"size":2}""")
                else -> MockResponse().setResponseCode(404).setBody("{}")
            }
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    @Test
    fun afterAFailedLoadRetryShowsTheRowsWithoutTheError() {
        val screen = TeamPurchaseFragment()
        pushedOnLegacyHost(screen) { host ->
            val view = awaitMain { screen.view }
            val retry = view.findViewById<View>(R.id.retryButton)
            // Retry shows only after the failing first landing answer has been handled.
            awaitMain { retry.takeIf { it.isShown } }
            // Idles briefly before the error screenshot so the frame is laid out.
            Screen.idleUntil(200)
            screenshots(host.window.decorView, "team-purchase-error")

            // This tap sends the second landing request, which the server answers with the
            // landing.
            tap(retry)

            val rows = view.findViewById<RecyclerView>(R.id.vendorProductsRecyclerView)
            // At least 2, matching the two products of the offset-0 page; an empty later page adds
            // none.
            awaitMain { rows.adapter?.itemCount?.takeIf { it >= 2 } }
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "team-purchase")
            // childCount counts rows actually laid out, so this checks the rows are drawn, not
            // just held by the adapter.
            assertTrue(rows.isShown && rows.childCount >= 2)
            // Retry and the error text must both be hidden once rows load, so no error shows over
            // the list.
            assertFalse(retry.isShown)
            assertFalse(view.findViewById<View>(R.id.notSuccessResultTextView).isShown)
            // A non-zero height shows the list was given room in the layout rather than collapsed.
            assertTrue(rows.height > 0)
        }
    }
}
