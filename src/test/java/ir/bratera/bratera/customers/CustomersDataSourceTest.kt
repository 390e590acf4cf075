/*
 * Checks CustomersDataSource against a local MockWebServer. Each test queues one canned answer,
 * calls getCustomers with a GetCustomerModel and takes the flow's first emission. It then inspects
 * both the parsed ApiResponse and the request the server recorded. The server starts when the test
 * instance is built and is shut down after each test, so every test gets a fresh server with an
 * empty queue.
 */
package ir.bratera.bratera.customers

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.customers.api.CustomerRetrofitService
import ir.bratera.bratera.customers.model.GetCustomerModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.localRetrofit

/** Customer list: the vendor's customers with the filter's bounds and sort, and a rejected load. */
@RunWith(RobolectricTestRunner::class)
class CustomersDataSourceTest {
    /**
     * Started at construction, so its URL already exists when dataSource below is built from it.
     */
    private val server = MockWebServer().apply { start() }

    // The service names order-processing.shop.example; the client sends it to the local server.
    private val dataSource = CustomersDataSource(
        server.localRetrofit().create(CustomerRetrofitService::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun customersAreLoadedWithTheFiltersSentAsQuery() = runBlocking {
        // The only queued answer; the data source's single request consumes it.
        server.enqueue(
            MockResponse().setBody(
                """{"result":[{"purchase_count":3,"last_purchase_date":"2026-12-01",
                   "user":{"name":"Sara","id":7,"hash_id":"h7"}}],"total_count":1,"result_count":1}"""
            )
        )

        // first() takes the flow's first emission, and the test expects that emission to already
        // be the finished result.
        val response = dataSource.getCustomers(
            GetCustomerModel(
                limit = 10, offset = 20, customerName = "Sa", productIds = arrayListOf(5),
                startPurchaseCount = 2, sortPurchaseCount = "desc"
            )
        ).first()

        // The cast throws if the load came back as anything but Success, which fails the test.
        val customers = (response as ApiResponse.Success).data
        assertEquals(listOf("Sara"), customers.result.map { it.user.name })
        assertEquals(3, customers.result[0].purchaseCount)
        val request = server.takeRequest().requestUrl!!
        assertEquals("/v1/vendor/customers", request.encodedPath)
        // Each filter field goes out under its snake_case query name; limit and productIds are set
        // but not checked here.
        assertEquals("20", request.queryParameter("offset"))
        assertEquals("Sa", request.queryParameter("customer_name"))
        assertEquals("2", request.queryParameter("start_purchase_count"))
        assertEquals("desc", request.queryParameter("sort_purchase_count"))
    }

    @Test
    fun aRejectedLoadIsAFailure() = runBlocking {
        // A 500 with a JSON message body, which the data source has to report as Failure rather
        // than as parsed data.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"message":"down"}"""))

        // Only productIds is given; every other filter field keeps its default.
        val response = dataSource.getCustomers(GetCustomerModel(productIds = arrayListOf())).first()

        assertTrue(response is ApiResponse.Failure)
    }
}
