/*
 * Tests CreateVendorViewModel against a MockWebServer. The real VendorFetcher, VendorRepository
 * and UserSessionRepository are wired to a Retrofit endpoint aimed at that server, and a saved
 * session lets the calls run as a signed-in user. Each test enqueues one canned reply and calls
 * createVendor. It observes the returned LiveData and waits on the main looper for its value. Then
 * it inspects both the result and the request the server recorded.
 */
package ir.bratera.bratera.createvendor

import com.google.gson.JsonParser
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.createvendor.presentation.CreateVendorViewModel
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.model.userinput.CreateVendorInput
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.usersession.UserSessionRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.awaitMain
import testing.initChat
import testing.localRetrofit

/** Creating a shop (name, web name and city from the create-shop form) against a local server. */
@RunWith(RobolectricTestRunner::class)
class CreateVendorViewModelTest {
    /**
     * Started during construction so its URL exists before localRetrofit builds the endpoint in
     * the field below. JUnit 4 makes a new instance per test, so each test gets its own server.
     */
    private val server = MockWebServer().apply { start() }
    private val prefs = UserSessionSharedPrefs(RuntimeEnvironment.getApplication())

    // The endpoint names absolute https URLs; the test sends every host to the local server.
    private val fetcher = VendorFetcher(
        server.localRetrofit().create(VendorEndPoint::class.java),
        prefs
    )
    private val viewModel = CreateVendorViewModel(
        UserSessionRepository(AuthFetcher(prefs), fetcher, prefs), VendorRepository(fetcher, prefs), FeatureFlagsRepository()
    )

    /**
     * Runs after the field initializers above, so prefs already exists and a session is saved
     * before any test body calls createVendor.
     */
    init {
        initChat(RuntimeEnvironment.getApplication())
        prefs.saveUserSession(UserSession("token"))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun createsTheShopWithItsNameWebNameAndCity() {
        // The reply names the web name url_alias; the assertions below show it surfacing as
        // vendorUrl.
        server.enqueue(MockResponse().setBody("""{"id":9,"title":"Bag shop","city":301,"url_alias":"bagshop","status":"pending"}"""))
        // A no-op observer keeps the LiveData active so its value can be polled.
        val created = viewModel.createVendor(CreateVendorInput("Bag shop", "bagshop", "301", true)).also { it.observeForever { } }

        val result = awaitMain { created.value }
        assertFalse(result.hasException())
        assertEquals(9L, result.data!!.id)
        assertEquals("bagshop", result.data!!.vendorUrl)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // Only the path reaches the server, because every host is sent to it whatever the endpoint
        // names.
        assertEquals("/api_v2/vendor", request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("Bag shop", body["title"].asString)
        assertEquals("bagshop", body["identifier"].asString)
        // city goes out as a JSON number, although CreateVendorInput was given the string "301".
        assertEquals(301, body["city"].asInt)
        // the progress bar shown for the request is hidden with its answer
        assertEquals(false, viewModel.toggleProgressBarEvent.value)
    }

    @Test
    fun aTakenWebNameComesBackAsAnError() {
        // A 422 with a field message. The test only requires it to surface as an exception with no
        // data, not any particular message.
        server.enqueue(MockResponse().setResponseCode(422).setBody(
            """{"http_status":422,"messages":[{"code":2,"fields":["identifier"],"message":"identifier is taken"}]}"""))
        val created = viewModel.createVendor(CreateVendorInput("Bag shop", "taken", "301", true)).also { it.observeForever { } }

        val result = awaitMain { created.value }
        assertTrue(result.hasException())
        assertEquals(null, result.data)
    }
}
