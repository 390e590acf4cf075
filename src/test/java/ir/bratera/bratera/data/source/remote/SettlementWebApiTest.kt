/*
 * Drives WebApi's settlement calls against the rule's local GraphQL server and checks both the
 * request sent and what reaches the listener. awaitResponse hands WebApi a listener and returns
 * the wrapper it receives, whose data or exception is then checked. The orders answer is also fed
 * through ApiResponseMapper to check the fields the settlement screens read.
 */
package ir.bratera.bratera.data.source.remote

import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.graphql.GetCanSettleOrdersQuery
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import testing.LocalGraphQl
import testing.awaitResponse

/** The settlement screens' calls: the settleable orders over the wire and into the screens' models. */
class SettlementWebApiTest {

    /**
     * The rule owns the server's lifetime. Each test enqueues the one answer its call reads.
     */
    @get:Rule
    val graphQl = LocalGraphQl()
    private val server = graphQl.server

    @Test
    fun canSettleOrdersArePagedForTheVendorAndMappedToUnsettledProducts() {
        // One vendor order with one ordered product. Price 500, quantity 2 and total 1000 all
        // differ from the settlement amount 900, so the mapped value can only come from the
        // settlement.
        server.enqueue(MockResponse().setBody("""{"data":{"result":{"__typename":"Vendor","orders":{"__typename":"Orders",
            "items":[{"__typename":"Order","id":"7","hashId":"h7","date":"2024-01-31 10:00:00",
            "user":{"__typename":"User","avatar":{"__typename":"Image","url":"http://a/1.jpg"}},
            "orderedProducts":[{"__typename":"OrderedProduct","productName":"Rug","quantity":2,"price":500,"totalPrice":1000,
            "product":{"__typename":"Product","thumbnail":{"__typename":"Image","url":"http://a/p.jpg"}},
            "situation":{"__typename":"Situation","id":"3","title":"Delivered"},
            "settlement":{"__typename":"Settlement","id":"s1","setAt":"2024-02-01 00:00:00","amount":900}}]}]}}}}"""))

        val wrapper = awaitResponse<List<GetCanSettleOrdersQuery.Item>> {
            // PagingParams(10, 20) is expected in the body as limit 10 and offset 20.
            WebApi().getCanSettleOrders("tok", "settlement", "42", PagingParams(10, 20), it)
        }

        // takeRequest returns the request the call sent, with its headers and JSON body.
        val request = server.takeRequest()
        val body = request.body.readUtf8()
        assertEquals("Bearer tok", request.getHeader("Authorization"))
        // The body is passed as the assertion message, so a failure shows what was sent.
        assertTrue(body, body.contains("\"vendorId\":\"42\"") && body.contains("\"limit\":10") && body.contains("\"offset\":20"))
        assertNull(wrapper.exception)
        // single() also asserts that exactly one order was mapped.
        val order = ApiResponseMapper.getCanSettleOrders(wrapper.data!!).single()
        assertEquals("h7", order.hashOrderId)
        assertEquals("http://a/1.jpg", order.customerAvatar)
        val product = order.unsettledItems!!.single()
        assertEquals("Rug", product.title)
        assertEquals("http://a/p.jpg", product.image)
        // The settlement amount 900 arrives as the string "900", not the product's price or total.
        assertEquals("900", product.settlementValue)
        assertEquals("Delivered", product.status)
    }

    @Test
    fun aFailedSettlementRequestComesBackAsTheException() {
        // An HTTP 500 with no body.
        server.enqueue(MockResponse().setResponseCode(500))

        val wrapper = awaitResponse<Void> { WebApi().requestSettlement("tok", "settlementReport", "42", it) }

        val body = server.takeRequest().body.readUtf8()
        // The operation name and vendor id still go out, even though the answer fails.
        assertTrue(body, body.contains("requestSettlement") && body.contains("\"vendorId\":\"42\""))
        // The failure reaches the listener as the wrapper's exception.
        assertTrue(wrapper.hasException())
    }
}
