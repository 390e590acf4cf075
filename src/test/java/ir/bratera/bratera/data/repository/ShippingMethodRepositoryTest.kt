/*
 * Checks that ShippingMethodRepository's base-methods query reaches the local GraphQL server and
 * that its posted result drops any item without a nested method. The answer holds two items; the
 * second has a null method, so only the first survives.
 */
package ir.bratera.bratera.data.repository

import ir.bratera.bratera.data.source.remote.WebApi
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import testing.InstantLiveData
import testing.LocalGraphQl
import testing.awaitPosted

/** The older shipping-method repository asks the GraphQL host for the base methods and keeps only the complete ones. */
class ShippingMethodRepositoryTest {

    @get:Rule
    val graphQl = LocalGraphQl()
    private val server = graphQl.server

    // LiveData's main-thread work runs at once on the calling thread
    @get:Rule
    val instantLiveData = InstantLiveData()

    @Test
    fun baseShippingMethodsAreReadAndIncompleteOnesSkipped() {
        // The first item is complete: its title sits inside the nested method object, while the
        // costs sit on the item itself.
        server.enqueue(MockResponse().setBody("""{"data":{"items":[
            {"__typename":"BaseShippingMethod","method":{"__typename":"ShippingMethod","id":"1","title":"Post"},
             "methodEnum":"EXPRESS","baseCost":20000,"additionalCost":5000},
            {"__typename":"BaseShippingMethod","method":null,"methodEnum":"COURIER","baseCost":1,"additionalCost":1}]}}"""))

        val live = ShippingMethodRepository(WebApi()).getBaseShippingMethods()
        // awaitPosted reads the LiveData's posted result, which carries data and an exception
        // field.
        val result = live.awaitPosted()

        val body = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains("\"operationName\":\"getBaseShippingMethods\""))
        assertNull(result.exception)
        val methods = result.data!!
        // Two items in, one out: the item with a null method is skipped without failing the whole
        // result, as the null exception above shows.
        assertEquals(1, methods.size)
        assertEquals("EXPRESS", methods[0].methodEnum)
        assertEquals("Post", methods[0].title)
        assertEquals(20000, methods[0].baseCost)
        assertEquals(5000, methods[0].additionalCost)
    }
}
