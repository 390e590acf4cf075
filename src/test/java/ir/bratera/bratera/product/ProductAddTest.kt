package ir.bratera.bratera.product

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.awaitValue

/** Adding a product (jobs 40 and 42): the product repository, as ProductDIModule wires it, posts the product to core. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductAddTest {
    private val server = MockWebServer().apply { start() }

    private val repository = productRepository(server)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aNewProductIsPostedAndComesBackWithItsId() {
        server.enqueue(MockResponse().setBody("""{"id":345,"isProductForRevision":true}"""))

        val result = repository.addProduct(mug(), emptyList()).awaitValue()

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api_v1.0/product", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("Mug", body.getString("name"))
        assertEquals(12, body.getInt("category_id"))
        assertEquals(5, body.getInt("stock"))
        // With a discount, the discounted price is sent as price and the original one as primary price.
        assertEquals(80_000, body.getInt("price"))
        assertEquals(100_000, body.getInt("primary_price"))
        assertNull(result.exception)
        assertEquals("345", result.data!!.id)
        assertEquals("Mug", result.data!!.name)
        // A product sent for revision is shown as under review by the simple-add flow.
        assertTrue(result.data!!.isUnderReview)
    }

    @Test
    fun withoutADiscountThePriceIsSentAloneAndARefusalComesBackAsAnError() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"bad category"}"""))

        val result = repository.addProduct(mug().copy(discountedPrice = 0), emptyList()).awaitValue()

        val body = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals(100_000, body.getInt("price"))
        assertTrue(!body.has("primary_price") || body.isNull("primary_price"))
        assertNotNull(result.exception)
        assertNull(result.data)
    }
}
