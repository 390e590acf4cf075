/*
 * Tests ProductReviewRepository against the mock web server held by the SharedRetrofitServer rule.
 * The repository is built from real fetchers and a UserSessionRepository that reads its session
 * from UserSessionSharedPrefs. Each test first stores a session in those prefs, queues a canned
 * JSON reply, calls the repository, then checks the request path the server saw and the parsed
 * result. The unreviewed list comes back as a LiveData read with awaitValue, while the saved list
 * goes to a listener, so that test drains the main looper until the callback runs. The vendor
 * endpoint is a dynamic proxy that throws on any call.
 */
package ir.bratera.bratera.productreviewlist

import android.content.Context
import android.os.Looper
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.productreviewlist.data.ProductReviewRepository
import ir.bratera.bratera.productreviewlist.data.ReviewFetcher
import ir.bratera.bratera.productreviewlist.model.SavedReviewModel
import ir.bratera.bratera.productreviewlist.ui.unsaved.UnsavedReviewModel
import ir.bratera.bratera.usersession.UserSessionRepository
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.awaitValue
import testing.initChat
import testing.SharedRetrofitServer

/** Reviews of the vendor's products (job 64): saved and unreviewed lists through the review host, against a local server. */
@RunWith(RobolectricTestRunner::class)
class ProductReviewRepositoryTest {
    // ReviewEndpoint names the absolute review host: the shared client sends it to the local server.
    @get:Rule
    val sharedRetrofit = SharedRetrofitServer()
    /**
     * A getter, so each use reads the rule's server at that moment rather than a value captured
     * when the test object is built.
     */
    private val server get() = sharedRetrofit.server
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The same prefs the repository's UserSessionRepository reads, so sessions saved here decide
     * the vendor id and shop address the requests use.
     */
    private val prefs = UserSessionSharedPrefs(context)
    /**
     * Lazy, so the repository is only built on first use inside a test body, after setUp has run
     * initChat.
     */
    private val repository by lazy {
        // the vendor endpoint is not reached on this path
        val vendorEndPoint = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VendorEndPoint::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as VendorEndPoint
        ProductReviewRepository(ReviewFetcher(), UserSessionRepository(AuthFetcher(prefs), VendorFetcher(vendorEndPoint, prefs), prefs))
    }

    @Before
    fun setUp() {
        // reading the stored session hands it to the chat module, which must be set up first
        initChat(context)
    }

    @Test
    fun theUnreviewedItemsOfTheSignedInVendorAreListed() {
        // This vendorId is what appears as vendor_id=77 in the request path asserted below.
        prefs.saveUserSession(UserSession("acc").apply { vendorId = "77" })
        server.enqueue(MockResponse().setBody("""{"total_count":1,"unreviewed_items":[
            {"order_paid_at":"2026-12-01","item":{"id":"i9","user":{"name":"Sara","hash_id":"h1"}}}]}"""))

        // The two arguments surface as limit=10 and offset=20 in the path, so the first is the
        // page size and the second the offset.
        val state = repository.getUnsavedReviews(10, 20).awaitValue()

        // takeRequest returns the first request the server recorded, waiting for it if it has not
        // arrived yet.
        assertEquals("/api_v1.0/item/unreview?vendor_id=77&limit=10&offset=20", server.takeRequest().path)
        // The cast throws, and so fails the test, if the state is anything other than Success.
        val model = (state as ResponseState.Success<UnsavedReviewModel>).data!!
        assertEquals(1, model.totalCount)
        assertEquals("Sara", model.unreviewedItems.single().item!!.user!!.name)
    }

    @Test
    fun savedReviewsAreReadByTheShopsUsernameAndNoShopMeansFailureWithoutARequest() {
        // Both flags are written by the listener: saved stays null until onSuccess runs, failed
        // turns true on onFailure.
        var saved: SavedReviewModel? = null
        var failed = false
        val listener = object : ProductReviewRepository.GetProductReviewListResultListener {
            override fun onSuccess(reviews: SavedReviewModel?) { saved = reviews }
            override fun onFailure() { failed = true }
        }
        // A session with a vendorId but no vendorUrl: the repository must report failure without
        // contacting the server.
        prefs.saveUserSession(UserSession("acc").apply { vendorId = "77" })
        repository.getProductReviewList(PagingParams(5, 0), listener)
        // Checked straight after the call with no looper idling, so the failure is reported
        // synchronously.
        assertTrue(failed)
        assertEquals(0, server.requestCount)

        // The vendorUrl's segment "mugs" is what appears after /vendor/ in the request path
        // asserted below.
        prefs.saveUserSession(UserSession("acc").apply { vendorId = "77"; vendorUrl = "https://shop.example/mugs" })
        server.enqueue(MockResponse().setBody("""{"reviews":[{"productId":"p1","star":4,"user_id":3,
            "description":"Nice","id":"r1","createdAt":"2026-12-02"}],"total_count":1,"has_next":false}"""))
        repository.getProductReviewList(PagingParams(5, 0), listener)
        // Waits until the request reaches the server; the reply then has to be delivered on the
        // main looper.
        val request = server.takeRequest()
        // Polls for up to 10 seconds: idle() runs tasks posted to the main looper and the sleep
        // gives the network thread time, until onSuccess sets saved; on timeout saved!! below
        // throws.
        val end = System.currentTimeMillis() + 10_000
        while (saved == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // PagingParams(5, 0) becomes limit=5&offset=0.
        assertEquals("/api_v1.0/vendor/mugs?limit=5&offset=0", request.path)
        assertEquals("Nice", saved!!.reviews.single().description)
    }
}
