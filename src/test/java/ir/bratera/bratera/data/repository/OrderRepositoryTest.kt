package ir.bratera.bratera.data.repository

import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.misc.Utils
import ir.bratera.graphql.GetCustomerOrdersQuery
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.LocalGraphQl
import testing.awaitCallback
import testing.initChat

/** The older customer screen pages a customer's orders through OrderRepository. */
@RunWith(RobolectricTestRunner::class)
class OrderRepositoryTest {

    @get:Rule
    val graphQl = LocalGraphQl()
    private val server = graphQl.server

    private lateinit var repository: OrderRepository

    @Before
    fun setUp() {
        // the stored session is also handed to the chat module, which must be set up first
        initChat(RuntimeEnvironment.getApplication())
        val prefs = UserSessionSharedPrefs(RuntimeEnvironment.getApplication())
        prefs.saveUserSession(UserSession("tok", "ref", Utils.getCurrentTimestamp() + 3600).apply { vendorId = "v-7" })
        val webApi = WebApi()
        repository = OrderRepository(webApi, UserSessionRepository(webApi, prefs))
    }

    @Test
    fun aCustomerTheShopDoesNotHaveIsAFailure() {
        // the shop has no customer of that id: the id filter leaves no one
        server.enqueue(MockResponse().setBody("""{"data":{"customers":{"__typename":"Customers","customer":[]}}}"""))

        val result = awaitCallback<String> { done ->
            repository.getCustomerOrders("c-9", "customer", PagingParams(10, 0), object : OrderRepository.GetCustomerOrdersResultListener {
                override fun onSuccess(customerOrders: GetCustomerOrdersQuery.Orders) = done("success")
                override fun onFailure() = done("failure")
            })
        }

        assertEquals("failure", result)
    }
}
