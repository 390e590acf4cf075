/*
 * Drives the older CustomerRepository against a local GraphQL server and checks both the GraphQL
 * request it sends and the state it posts. Each test starts with a saved session that carries a
 * token and a vendor id. The repository and its UserSessionRepository share one WebApi, and the
 * token and vendor id from that session show up in the request. Results come back through LiveData
 * and are read with awaitPosted, while InstantLiveData makes main-thread work run at once.
 */
package ir.bratera.bratera.data.repository

import ir.bratera.bratera.data.model.customers.CustomerResponseState
import ir.bratera.bratera.data.model.customers.CustomerSort
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.viewmodel.customers.CustomerListViewModel
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.InstantLiveData
import testing.LocalGraphQl
import testing.awaitPosted
import testing.initChat

/** The older customer list screen loads the vendor's customers, and sends bulk messages, through CustomerRepository. */
@RunWith(RobolectricTestRunner::class)
class CustomerRepositoryTest {

    @get:Rule
    val graphQl = LocalGraphQl()
    private val server = graphQl.server

    @get:Rule
    val instantLiveData = InstantLiveData()

    private lateinit var repository: CustomerRepository

    @Before
    fun setUp() {
        // the stored session is also handed to the chat module, which must be set up first
        initChat(RuntimeEnvironment.getApplication())
        // The session's expiry is set 3600 past the current timestamp, ahead of now.
        val prefs = UserSessionSharedPrefs(RuntimeEnvironment.getApplication())
        prefs.saveUserSession(UserSession("tok", "ref", Utils.getCurrentTimestamp() + 3600).apply { vendorId = "v-7" })
        val webApi = WebApi()
        // The repository and the session repository are given the same WebApi instance.
        repository = CustomerRepository(webApi, UserSessionRepository(webApi, prefs))
    }

    @Test
    fun customerListIsAskedForTheSessionVendorWithItsFiltersAndRead() {
        // Each object carries a __typename as in a GraphQL answer; there is one customer, with a
        // nested shopping count of 3.
        server.enqueue(MockResponse().setBody("""{"data":{"customers":{"__typename":"Customers","totalCount":1,
            "items":[{"__typename":"Customer","id":"c-1","name":"Sara",
            "shoppingInfo":{"__typename":"ShoppingInfo","shoppingCount":3,"lastShoppingDate":"2026-12-01"}}]}}}"""))

        // Arguments are positional: the product filter p-1, the same-city choice, the numbers 25
        // and 0, the name filter Sa and a sort choice; awaitPosted waits for the LiveData's posted
        // state.
        val state = repository.getCustomerList("customerList", null, listOf("p-1"),
            CustomerListViewModel.SameCityEnum.IN_SAME_CITY, null, 25, 0, "Sa", CustomerSort.HIGHEST_PURCHASE_COUNT).awaitPosted()

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        val body = request.body.readUtf8()
        // The token from the saved session is sent as a Bearer header.
        assertEquals("Bearer tok", request.getHeader("Authorization"))
        assertTrue(body, body.contains("\"operationName\":\"getCustomerList\""))
        // vendorId comes from the saved session, not from any argument passed to getCustomerList.
        assertTrue(body, body.contains("\"vendorId\":\"v-7\""))
        // IN_SAME_CITY becomes isSameCity true, and HIGHEST_PURCHASE_COUNT becomes a descending
        // sort on invoiceCount.
        assertTrue(body, body.contains("\"isSameCity\":true"))
        assertTrue(body, body.contains("\"sort\":{\"field\":\"invoiceCount\",\"dir\":\"desc\"}"))
        val customers = (state as CustomerResponseState.Success).data!!
        assertEquals(1, customers.totalCount)
        assertEquals("Sara", customers.items!![0].name)
        assertEquals(3, customers.items!![0].shoppingInfo!!.shoppingCount)
    }

    @Test
    fun bulkMessageGoesAsGraphQlAndAReportedErrorIsAFailure() {
        // Two answers in queue order: the first succeeds with true, and the second is HTTP 200 but
        // carries a GraphQL errors list and null data.
        server.enqueue(MockResponse().setBody("""{"data":{"sendBulkMessageToCustomers":true}}"""))
        server.enqueue(MockResponse().setBody("""{"errors":[{"message":"no credit"}],"data":null}"""))

        val sent = repository.sendBulkMessage("customerList", listOf("c-1", "c-2"), "Hello").awaitPosted()
        // The second send has to come back as Failure because of the errors list, since its status
        // code is a success.
        val failed = repository.sendBulkMessage("customerList", listOf("c-1"), "Again").awaitPosted()

        // Only the first request is read here, for its mutation text and its variables in order.
        val body = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains("sendBulkMessageToCustomers(customerIds:"))
        assertTrue(body, body.contains("\"variables\":{\"customerIds\":[\"c-1\",\"c-2\"],\"message\":\"Hello\"}"))
        assertEquals(true, (sent as CustomerResponseState.Success).data)
        assertTrue(failed is CustomerResponseState.Failure)
    }
}
