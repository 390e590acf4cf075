/*
 * Runs EventValidator against a MockWebServer that answers both the schema fetch and the error
 * capture. The validator is built from the tracker and khabarchin DI modules around a real
 * ValidatorRepositoryImpl. TestNetwork's Retrofit reaches the server through
 * BaseHosts.khabarchinHost. The server answers requests in the order their responses were
 * enqueued, so the first request gets the schema list and the second gets the reply to the error
 * report.
 */
package com.bratera.app.eventvalidator.common

import android.app.Application
import com.bratera.app.eventvalidator.data.ValidatorRepositoryImpl
import com.bratera.app.khabarchin.di.KhabarchinDIModule
import com.bratera.app.khabarchin.source.KhabarchinDataSourceImpl
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.TestNetwork
import com.bratera.app.shared.model.ClientInfo
import com.bratera.app.shared.model.Event
import com.bratera.app.tracker.di.TrackerDIModule
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventValidatorTest {
    /**
     * One server per test instance; it is started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // The trailing slash is trimmed because the request paths asserted below start with one.
        BaseHosts.khabarchinHost = server.url("/").toString().trimEnd('/')
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * product_id goes through Gson, so a String becomes a JSON string and an Int a JSON number,
     * which is the difference the schema's integer type checks.
     */
    private fun event(productId: Any) = Event(
        eventName = "product_viewed",
        eventData = JsonObject().apply { add("product_id", Gson().toJsonTree(productId)) },
        sessionId = "s-1",
        clientInfo = ClientInfo("vendor", "4.8.1", "device-1", "vendor", "android", 35),
    )

    @Test
    fun eventBreakingItsSchemaIsRejectedAndReportedAsTypeMismatch() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val tracker = TrackerDIModule()
        val khabarchinModule = KhabarchinDIModule()
        val dataSource = khabarchinModule.provideKhabarchinRepository(
            KhabarchinDataSourceImpl(khabarchinModule.provideKhabarchinApiService(TestNetwork(context).retrofit))
        )
        val validator = EventValidator(
            tracker.provideEventValidatorRepository(
                ValidatorRepositoryImpl(dataSource, tracker.provideEventStorePreferences(context), tracker.provideTrackerGson(), Dispatchers.IO)
            )
        )
        // The schema requires product_id and types it as an integer, and include_fields names it
        // for khabarchin.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"product_viewed":{"event_name":"product_viewed","include_fields":{"khabarchin":["product_id"]},
                   "json_schema":{"type":"object","properties":{"product_id":{"type":"integer"}},"required":["product_id"]}}}}"""
            )
        )
        // Reply to the error report, which is the second request.
        server.enqueue(MockResponse().setBody("OK"))

        // The string "seven" breaks the integer type, so validation returns false and sends a
        // report, while the number 7 passes.
        assertFalse(validator.validateSchema(event("seven")))
        assertTrue(validator.validateSchema(event(7)))

        // The first request is the schema fetch, made by the first validation.
        assertEquals("/v1/events", server.takeRequest().path)
        val report = server.takeRequest()
        assertEquals("/v1/organizations/khabarchin/events/product_viewed/errors/type_mismatch/capture", report.path)
        val body = JSONObject(report.body.readUtf8())
        assertEquals("type_mismatch", body.getString("error_type"))
        // The report carries the event data as it was sent, so the bad value comes back as the
        // string.
        assertEquals("seven", body.getJSONObject("event_data").getString("product_id"))
        // Exactly two requests: the second validation reused the fetched schemas and sent no
        // report.
        assertEquals(2, server.requestCount)
    }
}
