package ir.bratera.bratera.order

import android.view.ViewStub
import androidx.core.widget.NestedScrollView
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.order.orderdetail.OrderFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitMain
import testing.pushedOnLegacyHost

/**
 * The order detail screen (order/orderdetail/OrderFragment), pushed through the older main activity's MainViewModel as
 * the customer and settlement screens push it: its content stub inflates the order layout on open.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(application = App::class, instrumentedPackages = ["run.orderdetail"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderDetailScreenTest {
    companion object {
        @JvmField @ClassRule
        val appStart = AppStart.serving { MockResponse().setResponseCode(404).setBody("{}") }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    @Test
    fun theOrderScreenOpensWithItsContent() {
        val order = OrderFragment.newInstance("h1", 1)
        pushedOnLegacyHost(order) {
            val screen = awaitMain { order.view }
            // the stub is replaced by the order layout and its scrolling content
            awaitMain { screen.findViewById<NestedScrollView>(R.id.nested_scroll_view_order) }
            assertNull(screen.findViewById<ViewStub>(R.id.order_content_viewstub))
        }
    }
}
