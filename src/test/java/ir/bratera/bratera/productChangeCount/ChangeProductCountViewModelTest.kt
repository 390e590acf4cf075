/*
 * Tests the bulk stock-count screen against a local mock server and the real product repository,
 * fetcher and mapper. Each test pages products in through getProductCountList, edits stocks on the
 * returned items, then saves them with changeProductsCount. The tests read the queued requests in
 * order, so each takeRequest must pair with the call that made it. The last test exercises the
 * list adapter alone, without the server.
 */
package ir.bratera.bratera.productChangeCount

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.featureflags.data.FeatureFlagsSharedPreferences
import ir.bratera.bratera.product.data.model.ProductCount
import ir.bratera.bratera.product.di.ProductDIModule
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit
import testing.awaitValue
import testing.localRetrofit

/** Bulk stock change (job 44): the count screen's view model pages the products in and PUTs only the changed stocks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeProductCountViewModelTest {
    /**
     * The server starts while the field is initialised, so its URL exists before the view model
     * below builds its Retrofit client. This field must stay declared first.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Only the network is local. The feature-flag store reads the Robolectric application's
     * "feature_flags" preferences.
     */
    private val viewModel = ChangeProductCountViewModel(
        ProductDIModule.provideRepository(
            ProductDIModule.provideFetcher(ProductDIModule.provideEndpoint(server.localRetrofit())),
            ProductDIModule.provideDataSource(
                FeatureFlagsSharedPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("feature_flags", 0))
            ),
            ProductDIModule.provideMapper()
        )
    )

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server with its own
     * queue.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun onlyTheEditedStockIsSentAfterThePageIsRead() {
        // Two products: id 5 with stock 3 and id 6 with stock 4.
        server.enqueue(MockResponse().setBody("""{"products":[{"id":5,"title":"Mug","inventory":3},
            {"id":6,"title":"Cup","inventory":4}],"products_count":2}"""))
        // An empty object answers the PUT, and the save reports true for it.
        server.enqueue(MockResponse().setBody("{}"))

        val page = viewModel.getProductCountList(PagingParams(15L, 0L)).awaitValue().data!!
        // This consumes the GET, so the next takeRequest returns the PUT.
        assertTrue(server.takeRequest().path!!.startsWith("/api_v2/vendor/products?"))
        assertEquals(listOf("Mug", "Cup"), page.map { it.productName })

        // Only Cup (id 6) changes, from 4 to 9. Mug keeps 3, so the batch below holds one entry.
        page[1].setStock(9)
        val result = viewModel.changeProductsCount(page).awaitValue()

        val put = server.takeRequest()
        assertEquals("PUT", put.method)
        assertEquals("/api_v2/product/batch", put.path)
        val sent = JSONObject(put.body.readUtf8()).getJSONArray("products")
        assertEquals(1, sent.length())
        assertEquals(6, sent.getJSONObject(0).getInt("id"))
        assertEquals(9, sent.getJSONObject(0).getInt("stock"))
        assertEquals(true, result.data)
    }

    @Test
    fun aSaveTappedAgainAfterAFailureSendsTheEditedStockAgain() {
        server.enqueue(MockResponse().setBody("""{"products":[{"id":5,"title":"Mug","inventory":3}],"products_count":1}"""))
        // The first save gets a 500 and the retry gets the empty object.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("{}"))

        val page = viewModel.getProductCountList(PagingParams(15L, 0L)).awaitValue().data!!
        server.takeRequest()
        page[0].setStock(7)
        assertTrue(viewModel.changeProductsCount(page).awaitValue().hasException())
        server.takeRequest()

        // save tapped again: the change goes out once more and the save reports success
        val result = viewModel.changeProductsCount(page).awaitValue()
        // The 5-second timeout turns a missing second PUT into a failure at the `!!` instead of a
        // hang.
        val put = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals(7, JSONObject(put.body.readUtf8()).getJSONArray("products").getJSONObject(0).getInt("stock"))
        assertEquals(true, result.data)
    }

    @Test
    fun aStockSetBackAfterItsBatchWasSavedGoesOutOnTheNextSave() {
        // Products with ids 1 to 41, each with stock 3, joined into one JSON array.
        val products = (1..41).joinToString(",") { """{"id":$it,"title":"P$it","inventory":3}""" }
        server.enqueue(MockResponse().setBody("""{"products":[$products],"products_count":41}"""))
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("{}"))

        val page = viewModel.getProductCountList(PagingParams(15L, 0L)).awaitValue().data!!
        server.takeRequest()
        // Every stock becomes 7, so all 41 differ from what was read.
        page.forEach { it.setStock(7) }
        // the first 40 are saved, the last batch fails
        assertTrue(viewModel.changeProductsCount(page).awaitValue().hasException())
        // Consumes the two PUTs of the first save: the batch that succeeded and the one that got
        // the 500.
        server.takeRequest()
        server.takeRequest()

        // the first product set back to its 3 and saved again: that change goes out
        page[0].setStock(3)
        // Product 1's stock of 3 equals the value read from the page. The test therefore passes
        // only if it is compared against the saved 7. Only the first entry is checked, so product
        // 41 may ride along too.
        viewModel.changeProductsCount(page).awaitValue()
        val sent = JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()).getJSONArray("products")
        assertEquals(1, sent.getJSONObject(0).getInt("id"))
        assertEquals(3, sent.getJSONObject(0).getInt("stock"))
    }

    @Test
    fun aNextPageIsAnnouncedAsRowsInsertedAfterTheFirst() {
        val adapter = ProductCountListAdapter()
        val inserted = mutableListOf<Pair<Int, Int>>()
        // Records only insertions; a full data-set change would leave the list empty and fail the
        // assertion.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })

        adapter.addItems(listOf(ProductCount("5", "Mug", 3), ProductCount("6", "Cup", 4)))
        adapter.addItems(listOf(ProductCount("7", "Bowl", 2)))

        // The second call appends at position 2 rather than replacing the rows, so the insertions
        // are (0, 2) and then (2, 1).
        assertEquals(listOf(0 to 2, 2 to 1), inserted)
    }
}
