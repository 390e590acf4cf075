/*
 * Checks the requests the team purchase repository sends, and the states it emits, against a
 * MockWebServer. The fields build the repository over a vendor fetcher whose Retrofit points at
 * that server. setUp points the shared host and product URL at the server and stores a signed-in
 * session. Each test enqueues one answer, collects the flow through states, then reads the
 * recorded request. tearDown restores both shared globals, so later tests see their earlier
 * values.
 */
package ir.bratera.bratera.teampurchase

import com.bratera.app.network.BaseHosts
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.teampurchase.data.repository.TeamPurchaseRepositoryImpl
import ir.bratera.bratera.teampurchase.domain.entity.product.Constants
import ir.bratera.bratera.teampurchase.domain.utils.DataState
import ir.bratera.bratera.usersession.UserSessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.awaitMain
import testing.initChat
import testing.localRetrofit

/** Team purchase: the vendor's product listing and taking a product out, through the repository, against a local server. */
@RunWith(RobolectricTestRunner::class)
class TeamPurchaseRepositoryTest {
    /**
     * Started as the instance is built, so its URL is ready for the repository field and for
     * setUp; tearDown shuts it down after each test.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Captured before setUp overwrites the global, so tearDown can put it back.
     */
    private val host = BaseHosts.apiHost
    private val productApi = Constants.TP_PRODUCT_API
    private val prefs = UserSessionSharedPrefs(RuntimeEnvironment.getApplication())
    /**
     * Only the vendor fetcher gets the local Retrofit; the session store is the same prefs that
     * setUp fills.
     */
    private val repository = TeamPurchaseRepositoryImpl(
        WebApi(),
        UserSessionRepository(AuthFetcher(prefs), VendorFetcher(server.localRetrofit().create(VendorEndPoint::class.java), prefs), prefs)
    )

    @Before
    fun setUp() {
        BaseHosts.apiHost = server.url("/").toString().trimEnd('/')
        // as the landing does with its product_url
        Constants.TP_PRODUCT_API = server.url("/api_v1.0/products").toString()
        initChat(RuntimeEnvironment.getApplication())
        // The userId saved here is what the listing request carries, as user_id=7 in the first
        // test's expected path.
        prefs.saveUserSession(UserSession("tok").apply { userId = "7" })
    }

    @After
    fun tearDown() {
        BaseHosts.apiHost = host
        Constants.TP_PRODUCT_API = productApi
        server.shutdown()
    }

    /** Collects [load]'s states on the main looper until one other than Loading arrives. */
    private fun <T> states(load: suspend () -> Flow<DataState<T>>): List<DataState<T>> {
        val states = mutableListOf<DataState<T>>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { load().collect { states += it } }
        // takeIf yields null while the list is empty or ends in Loading, so this waits for the
        // first non-Loading state.
        awaitMain { states.lastOrNull()?.takeIf { it !is DataState.Loading } }
        // Cancelling stops the collection launched above, so nothing is appended after the list is
        // returned.
        job.cancel()
        return states
    }

    @Test
    fun productListingAsksForThePageOfTheSignedInUser() {
        server.enqueue(MockResponse().setBody("""{"groupBuyProducts":[{"discountPercent":10,"groupSize":3}],"offset":0,"size":1}"""))

        // The arguments become search=mug, is_group_buy=true, size=10 and offset=0; user_id comes
        // from the stored session, not from this call.
        val states = states { repository.getTPProductData("mug", true, 10, 0) }

        assertEquals("/api_v1.0/products?search=mug&is_group_buy=true&user_id=7&size=10&offset=0", server.takeRequest().path)
        // single() fails unless the answer holds exactly one product, here the one with
        // discountPercent 10 and groupSize 3.
        val product = (states.last() as DataState.Success).data.groupBuyProducts!!.single()
        assertEquals(10, product.discountPercent)
        assertEquals(3, product.groupSize)
    }

    @Test
    fun aRefusedDeleteIsAnError() {
        // The server answers the delete with status 500 and no body.
        server.enqueue(MockResponse().setResponseCode(500))

        val states = states { repository.deleteTeamPurchaseProduct(5) }

        val request = server.takeRequest()
        // Method and path are joined so one assertion checks both; the product id 5 travels in the
        // path.
        assertEquals("DELETE /api_v1.0/products/5", "${request.method} ${request.path}")
        assertTrue(states.last() is DataState.Error)
    }
}
