/*
 * Checks WebApi's order calls, its notification read call and its action log post against the
 * rule's local server. For each, it checks the path, headers and JSON body sent, and how the
 * answer or a GraphQL error lands in the listener's wrapper. Each test enqueues one answer and
 * reads back the request it served with takeRequest. Error answers come in two shapes here, one
 * with a category field and one with only an extensions code, and both must end as the wrapper's
 * exception.
 */
package ir.bratera.bratera.data.source.remote

import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.source.remote.apiexception.AuthenticationException
import ir.bratera.bratera.tracker.ActionLogsData
import ir.bratera.graphql.GetOrderQuery
import ir.bratera.graphql.type.OrderExactStatusEnums
import ir.bratera.graphql.type.OrderStageEnum
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import testing.LocalGraphQl
import testing.awaitResponse

class WebApiTest {

    /**
     * LocalGraphQl serves the enqueued answers, and its server is kept for takeRequest.
     */
    @get:Rule
    val graphQl = LocalGraphQl()
    private val server = graphQl.server

    @Test
    fun setOrderSeenStatusSendsTheMutationWithTokenAndReadsTheResult() {
        // The mutation's result is a plain boolean.
        server.enqueue(MockResponse().setBody("""{"data":{"result":true}}"""))

        // Token "tok" and order id "o-1" are the inputs checked below.
        val wrapper = awaitResponse<Boolean> { WebApi().setOrderSeenStatus("tok", "o-1", it) }

        val request = server.takeRequest()
        val body = request.body.readUtf8()
        // GraphQL calls go to the server's /graphql path.
        assertEquals("/graphql", request.path)
        assertEquals("Bearer tok", request.getHeader("Authorization"))
        assertTrue(body, body.contains("\"operationName\":\"setOrderSeenStatus\""))
        // The order id is the only variable.
        assertTrue(body, body.contains("\"variables\":{\"orderId\":\"o-1\"}"))
        assertNull(wrapper.exception)
        assertEquals(true, wrapper.data)
    }

    @Test
    fun anApiErrorBecomesTheWrapperException() {
        // An error with category Authentication and null data.
        server.enqueue(MockResponse().setBody(
            """{"errors":[{"message":"no","category":"Authentication","messages":{}}],"data":null}"""))

        // Message type 2 is the only input, and it is checked in the body.
        val wrapper = awaitResponse<Boolean> { WebApi().readAllNotifData(2, it) }

        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"messageType\":2"))
        // The Authentication category must come out as an AuthenticationException.
        assertTrue(wrapper.exception is AuthenticationException)
        assertNull(wrapper.data)
    }

    @Test
    fun oneOrderIsReadWithItsCustomerProductsAndVendorParcel() {
        // One order with its customer, city and parent city, shopping count, finance report, one
        // ordered product, and one vendor parcel with a post receipt. Several fields are sent as
        // null to check that nulls parse.
        server.enqueue(MockResponse().setBody("""{"data":{"result":{"__typename":"User","vendor":{"__typename":"Vendor",
            "orders":{"__typename":"Orders","order":[{"__typename":"Order","id":"9001","hashId":"h9001",
              "date":"2026-12-01 10:00:00","deadline":"2026-12-03","paidAt":"2026-12-01 10:05:00",
              "status":{"__typename":"Status","id":"1","title":"New"},"orderStatus":"NEW_ORDER","orderStage":"PREPARATION",
              "customerName":"Sara","customerMobile":"09120000000","customerAddress":" Street 1 ","recipientPostalCode":"1234",
              "city":{"__typename":"City","title":"Karaj","parent":{"__typename":"City","title":"Alborz"}},
              "user":{"__typename":"User","id":"55","hashId":"u55","avatar":null,"shoppingInfo":{"__typename":"ShoppingInfo","shoppingCount":3}},
              "vendorHasProblemToPrepareOrder":false,"coupon":null,
              "financeReport":{"__typename":"FinanceReport","reportItems":[{"__typename":"ReportItem","title":"Sale","amount":250000}],
                "total":{"__typename":"Total","amount":250000}},
              "orderedProducts":[{"__typename":"OrderedProduct","id":"7","productName":"Mug","product":null,"price":250000,
                "priceByToman":null,"quantity":1,"point":120,"isFreeShipping":true,"brateraPercent":5,"locationDeployment":null,
                "situation":{"__typename":"Situation","id":"3018","title":"Ready"},"statusData":null,"customerFeedbackStatus":null,
                "settlement":null,"financeReport":null}],
              "warehouseParcel":[],
              "vendorParcel":[{"__typename":"Parcel","weight":900,"note":"Fragile","shippingCost":30000,
                "shippingMethod":{"__typename":"ShippingMethod","method":{"__typename":"Method","id":"3259","title":"Post"}},
                "parcelDates":{"__typename":"ParcelDates","confirmDate":"2026-12-01","deliveryDate":"2026-12-05"},
                "postGatewayData":null,"orderItems":[{"__typename":"OrderItem","postReceipt":{"__typename":"PostReceipt","shippingMethod":4040,"trackingCode":"TX1"}}]}]
            }]}}}}}"""))

        // The arguments are the token, a uri "order" that travels in a header, the vendor id, and
        // the order's hash id.
        val wrapper = awaitResponse<GetOrderQuery.Result> { WebApi().getOrder("tok", "order", "77", "h9001", it) }

        val request = server.takeRequest()
        val body = request.body.readUtf8()
        assertEquals("Bearer tok", request.getHeader("Authorization"))
        // The "order" argument shows up as the uri inside the X-Creation-Tags header.
        assertTrue(request.getHeader("X-Creation-Tags")!!.contains("\"uri\":\"order\""))
        assertTrue(body, body.contains("\"operationName\":\"getOrder\""))
        // The hash id is sent as orderId, after vendorId.
        assertTrue(body, body.contains("\"variables\":{\"vendorId\":\"77\",\"orderId\":\"h9001\"}"))
        assertNull(wrapper.exception)
        // OrderViewModel and OrderFragment take the first order of the answer.
        val order = wrapper.data!!.vendor!!.orders!!.order!![0]
        // Enum fields sent as strings parse into their generated enums.
        assertEquals(OrderExactStatusEnums.NEW_ORDER, order.orderStatus)
        assertEquals(OrderStageEnum.PREPARATION, order.orderStage)
        // The parent city's title is read through two levels of nesting.
        assertEquals("Alborz", order.city!!.parent!!.title)
        assertEquals(3, order.user!!.shoppingInfo!!.shoppingCount)
        // The amount is converted to Int before comparing it with 250000.
        assertEquals(250000, order.financeReport!!.total!!.amount!!.toInt())
        assertEquals(true, order.orderedProducts!![0].isFreeShipping)
        // Only the vendor parcel list is checked. The warehouse parcel list was sent empty.
        val parcel = order.vendorParcel!![0]
        assertEquals("3259", parcel.shippingMethod!!.method!!.id)
        assertEquals("2026-12-05", parcel.parcelDates!!.deliveryDate)
        // The tracking code is read from the first order item's post receipt.
        assertEquals("TX1", parcel.orderItems!![0].postReceipt!!.trackingCode)
    }

    @Test
    fun theOrderListSendsItsPageAndStatusesAndReadsTheTotal() {
        // One order on a page whose total count is 41. That differs from the page size, so the two
        // cannot be confused.
        server.enqueue(MockResponse().setBody("""{"data":{"vendor":{"__typename":"Vendor","orders":{"__typename":"Orders",
            "totalCount":41,"items":[{"__typename":"Order","id":"9001","hashedOrderId":"h9001","customerName":"Sara",
            "date":"2026-12-01 10:00:00","due":"2026-12-03","customerAddress":null,"city":null,
            "user":{"__typename":"User","id":"55","hashId":"u55","avatar":null},"orderStatus":"POSTED",
            "status":{"__typename":"Status","id":"2","title":"Posted"},"orderedProducts":[],"vendorParcels":[]}]}}}}"""))

        // The listener's data type is given on the lambda parameter.
        val wrapper = awaitResponse { listener: ResponseListener<ir.bratera.graphql.GetOrderListQuery.Data> ->
            WebApi().getOrderList("tok", "orderList", "77", PagingParams(20, 40), null,
                listOf(OrderExactStatusEnums.POSTED), null, null, listener)
        }

        val body = server.takeRequest().body.readUtf8()
        // PagingParams(20, 40) goes out as limit 20 and offset 40. The null filter is sent as
        // null, and the status list as an array of enum names.
        assertTrue(body, body.contains("\"variables\":{\"vendorId\":\"77\",\"limit\":20,\"offset\":40,\"filters\":null,\"orderStatuses\":[\"POSTED\"]"))
        val orders = wrapper.data!!.vendor!!.orders!!
        // totalCount is read apart from the items.
        assertEquals(41, orders.totalCount)
        assertEquals("h9001", orders.items!!.single().hashedOrderId)
        assertEquals(OrderExactStatusEnums.POSTED, orders.items!!.single().orderStatus)
    }

    @Test
    fun aRefusedParcelCollectionRequestBecomesTheWrapperException() {
        // An error carrying only an extensions code, with no data field at all.
        server.enqueue(MockResponse().setBody("""{"errors":[{"message":"no postman","extensions":{"code":"BUSINESS_LOGIC"}}]}"""))

        // Order id "9001" is the only variable the call sends.
        val wrapper = awaitResponse<Void?> { WebApi().requestParcelCollection("order", "9001", it) }

        assertTrue(server.takeRequest().body.readUtf8().contains("\"variables\":{\"orderId\":\"9001\"}"))
        // This error shape also ends as the wrapper's exception.
        assertTrue(wrapper.hasException())
    }

    @Test
    fun actionLogsArePostedAsJsonToKhabarchin() {
        // A plain text answer, not JSON.
        server.enqueue(MockResponse().setBody("ok"))

        // Only send_timestamp is set, so logs keeps its empty default.
        val wrapper = awaitResponse<String> { WebApi().actionLogs(ActionLogsData(send_timestamp = 5), it) }

        val request = server.takeRequest()
        // Action logs are posted to a REST path of their own, not to /graphql.
        assertEquals("/api_v1.0/action/logs", request.path)
        // The body is the data object as JSON, with its field names unchanged and the empty logs
        // list included.
        assertEquals("""{"send_timestamp":5,"logs":[]}""", request.body.readUtf8())
        // The answer's raw body reaches the wrapper as the string "ok".
        assertEquals("ok", wrapper.data)
    }
}
