/*
 * Tests the product repository's edit call against a MockWebServer. In the first test, two replies
 * are queued: an empty object for the PUT, then the product's JSON for the read-back. The
 * repository sends the edit, reads the product again and maps it into the result. In the second
 * test, only a 422 reply is queued, and the server's request count shows that the repository stops
 * after the refused PUT. JUnit builds a new instance for each test, so each test gets its own
 * server and repository, and tearDown shuts that server down afterwards.
 */
package ir.bratera.bratera.product

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.awaitValue

/** Editing a product (job 41): the repository PUTs the edit, then reads the saved product back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductEditTest {
    /**
     * The server is started during construction so that localRetrofit can take its URL when the
     * repository field below is built.
     */
    private val server = MockWebServer().apply { start() }

    private val repository = productRepository(server)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theEditIsPutAndTheSavedProductIsReadBack() {
        // MockWebServer answers requests in queue order: this empty object answers the PUT, and
        // the next reply answers the read-back.
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("""{"id":77,"title":"Big mug","price":80000,"primary_price":100000,"inventory":5}"""))

        val result = repository.editProduct("77", mug(), emptyList()).awaitValue()

        // takeRequest hands requests back in the order they arrived, so this is the PUT and the
        // second takeRequest below is the read-back.
        val edit = server.takeRequest()
        assertEquals("PUT", edit.method)
        assertEquals("/api_v2/product", edit.path)
        // The id 77 comes from editProduct's first argument, while category 12 and both prices
        // come from mug().
        val body = JSONObject(edit.body.readUtf8())
        assertEquals(77, body.getInt("id"))
        assertEquals(12, body.getInt("category_id"))
        // the discounted price goes out as the price, the regular one as the primary price
        assertEquals(80_000, body.getInt("price"))
        assertEquals(100_000, body.getInt("primary_price"))
        // The read-back asks for the same id under a different API path from the one the PUT used.
        assertEquals("/api_v1.0/product/77", server.takeRequest().path)
        assertEquals("77", result.data!!.id)
        assertEquals("Big mug", result.data!!.name)
        // The regular price 100000 comes from the reply's primary_price, not from its price of
        // 80000.
        assertEquals(100_000, result.data!!.primaryPrice)
    }

    @Test
    fun aRefusedEditComesBackAsAnErrorWithoutReadingTheProduct() {
        // Only this reply is queued, so a read-back request would find nothing queued;
        // requestCount of 1 below shows none was sent.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"message":"bad price"}"""))

        val result = repository.editProduct("77", mug(), emptyList()).awaitValue()

        assertEquals("PUT", server.takeRequest().method)
        assertNotNull(result.exception)
        assertNull(result.data)
        assertEquals(1, server.requestCount)
    }
}
