package ir.bratera.bratera.logistic

import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.logistic.shipping_method.data.api.ShippingMethodEndpoint
import ir.bratera.bratera.logistic.shipping_method.data.api.ShippingMethodFetcher
import ir.bratera.bratera.logistic.shipping_method.data.map.PutShippingMethodsRequestMapper
import ir.bratera.bratera.logistic.shipping_method.data.map.ShippingMethodsMapper
import ir.bratera.bratera.logistic.shipping_method.data.repo.ShippingMethodRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.localRetrofit

/** Shipping-method settings: the vendor's default and working methods, and saving the selection. */
@RunWith(RobolectricTestRunner::class)
class ShippingMethodRepositoryTest {
    private val server = MockWebServer().apply { start() }

    // The endpoints name core.marketplace.example; the client sends them to the local server, as the
    // app's backend setting does.
    private val repository = ShippingMethodRepository(
        ShippingMethodFetcher(
            server.localRetrofit().create(ShippingMethodEndpoint::class.java)
        ),
        ShippingMethodsMapper(),
        PutShippingMethodsRequestMapper()
    )

    @After
    fun tearDown() = server.shutdown()

    private fun serve(default: MockResponse, working: MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api_v2/vendor/default-shipping-methods" -> default
                "/api_v2/vendor/working-shipping-methods" -> working
                "/api_v2/vendor/shipping-method" -> MockResponse().setBody("""{"success":true}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    private fun method(id: Int, title: String, base: Int, extra: Int, private: Boolean = false) =
        """{"base_cost":$base,"additioanl_cost":$extra,"method":{"id":$id,"title":"$title"},"is_private":$private}"""

    @Test
    fun defaultMethodsAreListedWithTheVendorsWorkingOnesSelectedAndSaved() = runBlocking {
        serve(
            MockResponse().setBody("[${method(1, "Post", 100, 10)},${method(2, "Courier", 200, 20)}]"),
            MockResponse().setBody("[${method(2, "Courier", 250, 30, private = true)},${method(9, "Other", 1, 1)}]")
        )

        val methods = (repository.getShippingMethods().first() as DomainData.Success).data

        assertEquals(listOf("1", "2"), methods.map { it.defaultShippingMethod.id })
        assertEquals(listOf(false, true), methods.map { it.isSelected })
        assertEquals(100, methods[0].customizedBaseCost)
        assertTrue(methods[1].isCustomized)
        assertEquals(250, methods[1].customizedBaseCost)
        assertEquals(30, methods[1].customizedAdditionalCost)

        val saved = repository.putShippingMethods(methods).first()

        assertEquals(true, (saved as DomainData.Success).data)
        val put = generateSequence { server.takeRequest() }.first { it.method == "PUT" }
        assertEquals(
            """{"shipping_methods":[{"method_id":2,"is_customized":true,"base_cost":250,"additional_cost":30}]}""",
            put.body.readUtf8()
        )
    }

    @Test
    fun aRejectedWorkingListFailsTheWholeLoadWithTheServersMessage() = runBlocking {
        serve(
            MockResponse().setBody("[${method(1, "Post", 100, 10)}]"),
            MockResponse().setResponseCode(422)
                .setBody("""{"http_status":422,"messages":[{"message":"vendor is not active"}]}""")
        )

        val result = repository.getShippingMethods().first()

        val error = (result as DomainData.Failure).error
        assertTrue(error is DomainErrorHolder.Validation)
        assertEquals("vendor is not active", error.message)
    }
}
