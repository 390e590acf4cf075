/*
 * Builds BulkActionViewModel over a real BulkActionRepository, WebApi and UserSessionRepository,
 * with the LocalGraphQl rule's server answering each request with the next queued response. The
 * tests check two things: reading the stored vendor's bulk actions, and reading the products a
 * bulk action could not change, then mapping them to rows. For both, the test asserts the GraphQL
 * variables sent as well as the parsed result. A third test covers the server-free mapping of a
 * preparation-time action and product ids to backend fields.
 */
package ir.bratera.bratera.bulkactions

import android.content.Context
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.bulkactions.bulkaction.model.BulkActionPreparationTime
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.usersession.UserSessionRepository
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.LocalGraphQl
import testing.awaitValue
import testing.initChat

/** Bulk actions (job 45) through BulkActionViewModel and its repository, against a local server. */
@RunWith(RobolectricTestRunner::class)
class BulkActionViewModelTest {
    @get:Rule
    val graphQl = LocalGraphQl()
    private val server = graphQl.server
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = UserSessionSharedPrefs(context)

    /**
     * Lazy, so the view model and its repositories are only made on first use inside a test, after
     * setUp has initialised chat. Every call on the proxy endpoint throws.
     */
    private val viewModel by lazy {
        // the vendor endpoint is not reached on this path
        val vendorEndPoint = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VendorEndPoint::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as VendorEndPoint
        // AuthFetcher, VendorFetcher and the repository share the same prefs the tests write, so a
        // session saved in a test is the one the repository reads.
        val sessions = UserSessionRepository(AuthFetcher(prefs), VendorFetcher(vendorEndPoint, prefs), prefs)
        BulkActionViewModel(BulkActionRepository(WebApi(), sessions), FeatureFlagsRepository())
    }

    @Before
    fun setUp() {
        // reading the stored session hands it to the chat module, which must be set up first
        initChat(context)
    }

    @Test
    fun theSignedInVendorsBulkActionsAreRead() {
        // The stored vendor id 77 is what must come back as the query's vendorId variable.
        prefs.saveUserSession(UserSession("acc").apply { vendorId = "77" })
        server.enqueue(MockResponse().setBody("""{"data":{"result":{"__typename":"Vendor","productBulkActions":{
            "__typename":"ProductBulkActions","bulkActions":[{"__typename":"ProductBulkAction","id":"12",
            "action":[{"__typename":"BulkActionItem","field":"PREPARATION_DAYS"}],"successfulCount":3,
            "unsuccessfulCount":1,"endedAt":"2026-12-01 10:00:00","status":{"__typename":"Status","id":"4044"}}]}}}}"""))

        val wrapper = viewModel.getBulkActions().awaitValue()

        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"variables\":{\"vendorId\":\"77\"}"))
        assertNull(wrapper.exception)
        // single() fails unless exactly one bulk action was parsed.
        val row = wrapper.data!!.productBulkActions!!.bulkActions!!.single()
        assertEquals("12", row.id)
        assertEquals(3, row.successfulCount)
    }

    @Test
    fun theProductsABulkActionCouldNotChangeBecomeListRows() {
        server.enqueue(MockResponse().setBody("""{"data":{"result":{"__typename":"ProductBulkAction","unsuccessfulProducts":[
            {"__typename":"Product","id":"501","name":"Mug","price":120000,"preparationDays":31,
             "thumbnail":{"__typename":"Photo","url":"https://img.example/m.jpg"}}]}}}"""))

        val wrapper = viewModel.getBulkActionUnsuccessfulProductsQuery("12").awaitValue()
        // Maps each unsuccessful product to a row carrying its id, thumbnail URL and preparation
        // days.
        val rows = viewModel.mapBulkActionProducts(wrapper.data!!.unsuccessfulProducts)!!

        assertTrue(server.takeRequest().body.readUtf8().contains("\"variables\":{\"bulkActionId\":\"12\"}"))
        assertEquals("501", rows.single().id)
        assertEquals("https://img.example/m.jpg", rows.single().thumbnailUrl)
        assertEquals(31, rows.single().preparationDays)
        // An empty product list maps to null rather than to an empty list.
        assertNull(viewModel.mapBulkActionProducts(emptyList()))
    }

    @Test
    fun aPreparationTimeSetIsSentAsBackendAction4101ForTheNonBlankProductIds() {
        val preparationTime = BulkActionPreparationTime().apply { preparationTime = 7 }

        val action = viewModel.mapBulkActions(preparationTime)!!.single()
        // Blank ids are dropped and the rest parsed to Int: "5", " " and "9" give 5 and 9.
        val ids = viewModel.mapProductIds(listOf(SimpleProductModel(id = "5"), SimpleProductModel(id = " "), SimpleProductModel(id = "9")))

        assertEquals("preparationDays", action.field)
        // The action code goes out as the string "4101", while the value stays the integer 7.
        assertEquals("4101", action.action)
        assertEquals(7, action.value)
        assertEquals(listOf(5, 9), ids)
        // an inactive action leaves a product as it is; an active one sets the days on a copy
        val product = SimpleProductModel(id = "5", preparationDays = 2)
        // While inactive, act returns the very same instance.
        assertSame(product, preparationTime.act(product))
        preparationTime.active = true
        assertEquals(7, preparationTime.act(product).preparationDays)
        // The active act changed a copy; the original still has 2 days.
        assertEquals(2, product.preparationDays)
    }
}
