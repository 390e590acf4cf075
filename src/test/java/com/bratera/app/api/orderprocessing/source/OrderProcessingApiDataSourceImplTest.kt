/*
 * Runs the order-detail call of the order-processing data source against a local MockWebServer for
 * three outcomes: a success body mapped into the order model, a 422 reply mapped into a validation
 * DataError, and a dropped connection mapped into an IOError that is also recorded. setUp starts a
 * fresh server, points the order-processing host at it, stores a token pair, and wires the data
 * source through the DI module's own provider methods. tearDown stops the server after each test.
 */
package com.bratera.app.api.orderprocessing.source

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bratera.app.api.orderprocessing.di.OrderProcessingDIModule
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.TestNetwork
import com.bratera.app.network.auth.AuthToken
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderProcessingApiDataSourceImplTest {
    private val server = MockWebServer()
    private lateinit var network: TestNetwork
    private lateinit var dataSource: OrderProcessingApiDataSource

    @Before
    fun setUp() {
        server.start()
        // trimEnd leaves the host without the trailing slash that MockWebServer puts on its root
        // URL. The test then expects the request path to come out as /v1/user/orders/abc.
        BaseHosts.orderProcessingHost = server.url("/").toString().trimEnd('/')
        network = TestNetwork(RuntimeEnvironment.getApplication())
        network.tokenStore.saveToken(AuthToken("at-1", "rt-1"))
        val module = OrderProcessingDIModule()
        dataSource = module.provideOrderProcessingApiDataSource(
            OrderProcessingApiDataSourceImpl(module.provideOrderProcessingApiService(network.retrofit))
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun orderDetailIsRequestedWithTheClientHeadersAndMappedIntoTheModel() {
        server.enqueue(
            MockResponse().setBody(
                """{"id":7,"hash_id":"abc","status_value":2,"recipient":{"name":"Sara"},
                   "parcels":[{"id":70,"post_receipt":{"tracking_code":"TR-1"},
                     "items":[{"id":700,"quantity":2,"product":{"title":"Mug","vendor":{"title":"Shop"}}}]}]}"""
            )
        )

        val result = runBlocking { dataSource.getOrderDetailV1("abc") }

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/v1/user/orders/abc", request.path)
        assertEquals("Bearer at-1", request.getHeader("Authorization"))
        // The User-Agent and client-info values are not set in this test, so they come from the
        // network stack that TestNetwork builds.
        assertEquals("BrateraTest/1.0", request.getHeader("User-Agent"))
        // X-Client-Info holds a JSON object, and only its deviceId key is checked.
        assertEquals("device-1", JSONObject(request.getHeader("X-Client-Info")!!).getString("deviceId"))
        val order = (result as DataWrapper.Success).data
        assertEquals("abc", order.hashId)
        assertEquals(2, order.statusValue)
        assertEquals("Sara", order.recipient?.name)
        // single() also checks that exactly one parcel, and below it exactly one item, were
        // mapped, and it throws otherwise.
        val parcel = order.parcels!!.single()
        assertEquals("TR-1", parcel.postReceipt?.trackingCode)
        val item = parcel.items!!.single()
        assertEquals(2, item.quantity)
        assertEquals("Shop", item.product?.vendor?.title)
    }

    @Test
    fun validationErrorBodyIsMappedIntoDataError() {
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"errors":[{"message":"Reason is required"}]}"""))

        val result = runBlocking { dataSource.getOrderDetailV1("abc") }

        // A 422 reply with an errors array must become DataError.API.Validation. The casts make
        // the test fail with ClassCastException for any other result type.
        val error = (result as DataWrapper.Failure).error as DataError.API.Validation
        assertEquals("Reason is required", error.serverError?.appendAllMessages())
    }

    @Test
    fun transportFailureBecomesIOErrorAndIsLogged() {
        // the store keeps only what happens while the device is online
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // DISCONNECT_AT_START closes the socket before any reply is sent, so the call fails in
        // transport rather than with an HTTP status.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        val result = runBlocking { dataSource.getOrderDetailV1("abc") }

        assertTrue((result as DataWrapper.Failure).error is DataError.API.IOError)
        // single() requires exactly one stored event, so the failure must be recorded once.
        val logged = network.exceptionStore.getAllEvents().single()
        // The logged URL is the full server URL including the order path.
        assertEquals(server.url("/v1/user/orders/abc").toString(), logged.url)
        assertEquals("network_api_error", logged.exceptionCategory)
    }
}
