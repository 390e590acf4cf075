package ir.bratera.bratera.productsChangeOrder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.product.data.model.ProductOrder
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitMain

/** Reordering the shop's products (ChangeProductsOrderActivity, its view model from the app's Koin modules). */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the backend setting is read once per sandbox); the manifest's App, created lazily.
@Config(application = App::class, instrumentedPackages = ["run.changeproductsorder"])
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeProductsOrderActivityTest {
    companion object {
        val sent = mutableListOf<String>()

        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            when {
                // one page of two products; the pages after it are empty
                request.method == "GET" && request.path!!.startsWith("/api_v2/vendor/products") -> MockResponse().setBody(
                    if (request.requestUrl!!.queryParameter("page") == "1")
                        """{"products":[{"id":11,"title":"Bag","price":1000},{"id":12,"title":"Scarf","price":500}],"products_count":2}"""
                    else """{"products":[],"products_count":2}""")
                request.method == "PUT" && request.path == "/api_v2/product/batch" ->
                    MockResponse().setBody("{}").also { sent += request.body.readUtf8() }
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    @Test
    fun theProductsAreListedAndTheirNewOrderIsSent() {
        val controller = Robolectric.buildActivity(ChangeProductsOrderActivity::class.java).setup()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.product_list_recyclerview)
        awaitMain { list.adapter?.itemCount?.takeIf { it == 2 } }
        Screen.screenshot(screen, File("target/screens/change-products-order.png"))

        // the scarf dragged above the bag, as the done button hands the shown order on
        screen.changeProductsOrder(listOf(ProductOrder("12", 0), ProductOrder("11", 1)))

        awaitMain { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val products = JsonParser.parseString(sent.single()).asJsonObject.getAsJsonArray("products")
        assertEquals(listOf(12L to 0, 11L to 1), products.map { it.asJsonObject["id"].asLong to it.asJsonObject["order"].asInt })
    }
}
