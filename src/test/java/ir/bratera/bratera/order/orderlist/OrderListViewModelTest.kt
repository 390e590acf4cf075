/*
 * Drives OrderListViewModel against the local MockWebServer held by the SharedRetrofitServer rule.
 * Each test enqueues one response, builds a view model with a fresh FeatureFlagsRepository, then
 * waits on its LiveData with awaitValue. The first test checks the loaded rows, the total count
 * and the first request's path and paging parameters. The second checks that a 500 answer ends in
 * DataState.FAILED with no rows. setUp sets App.context and initialises chat before either test
 * builds its view model.
 */
package ir.bratera.bratera.order.orderlist

import android.content.Context
import ir.bratera.bratera.App
import ir.bratera.bratera.data.paging.DataState
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.awaitValue
import testing.initChat
import testing.SharedRetrofitServer

/** The order list job: the vendor's orders are paged in from the order-processing host, against a local server. */
@RunWith(RobolectricTestRunner::class)
class OrderListViewModelTest {
    // OrderApiClient names the absolute order host: the shared client sends it to the local server.
    @get:Rule
    val sharedRetrofit = SharedRetrofitServer()
    /**
     * A getter, so every use reads the rule's current server rather than one captured when the
     * class is constructed.
     */
    private val server get() = sharedRetrofit.server
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        App.context = context
        initChat(context)
    }

    @Test
    fun theFirstPageOfOrdersIsLoaded() {
        server.enqueue(MockResponse().setBody("""{"total_count":2,"result_count":2,"orders":[
            {"id":101,"hash_id":"h101","amount":250000,"recipient_name":"Sara","due":"2026-12-20","paid_at":"2026-12-14",
             "user":{"id":7,"name":"Sara","hash_id":"u7"},"items":[]},
            {"id":102,"hash_id":"h102","amount":90000,"recipient_name":"Ali","due":"2026-12-21","paid_at":"2026-12-15",
             "user":{"id":8,"name":"Ali","hash_id":"u8"},"items":[]}]}"""))
        val viewModel = OrderListViewModel(FeatureFlagsRepository())

        // The body holds two orders, so waiting for size 2 means the whole first page has been
        // delivered.
        val orders = viewModel.getOrderList()!!.awaitValue { it.size == 2 }

        assertEquals(listOf(101, 102), orders.map { it.id })
        // The count comes from the body's total_count of 2 and is compared as a Long.
        assertEquals(2L, viewModel.getTotalCount())
        // takeRequest returns the earliest recorded request, which is the first-page fetch.
        val request = server.takeRequest()
        assertEquals("/v1/vendor/orders", request.requestUrl!!.encodedPath)
        // A first page is asked for with a page size of 5 from offset 0.
        assertEquals("5", request.requestUrl!!.queryParameter("limit"))
        assertEquals("0", request.requestUrl!!.queryParameter("offset"))
    }

    @Test
    fun aFailedRequestLeavesTheListEmptyAndReportsFailure() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"message":"down"}"""))
        val viewModel = OrderListViewModel(FeatureFlagsRepository())
        // An observer is attached so the list's LiveData is active and issues its request before
        // the state is awaited.
        viewModel.getOrderList()!!.observeForever { }

        val state = viewModel.getDataState().awaitValue { it == DataState.FAILED }

        assertEquals(DataState.FAILED, state)
        // A list that never delivered a page has a null value, which counts here as zero rows.
        assertEquals(0, viewModel.getOrderList()!!.value?.size ?: 0)
    }
}
