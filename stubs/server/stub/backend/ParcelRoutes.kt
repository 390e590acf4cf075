// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the post gateway's parcel collection on the order
// screens, served from AccountRoutes' GraphQL route over the caller's shop's orders in State.kt. Of its calls the screens
// make only submitParcelCollection (postGatewayCreatePostReceipt), from the postman step of an order of the gateway that
// waits for the postman (3373): the postman's receipt posts it, with the parcel's gateway barcode as its tracking code.
// (The cost inquiry and the collection request are not made: the older screen never learns of the shop's contract and the
// newer one's cost button does nothing, so neither shows the request button.)
package stub.backend

class ParcelRoutes(private val s: StubBackend) {
    private val state get() = s.state

    fun graphql(r: StubBackend.Req, query: String, variables: Map<*, *>): Map<String, Any?>? {
        if (!Regex("mutation\\s+submitParcelCollection\\b").containsMatchIn(query)) return null
        val vendorId = s.requireCaller(r).vendorId ?: s.fail(403, null, "The caller has no shop")
        val o = state.orders[variables["orderId"]?.toString()?.toLongOrNull() ?: 0]?.takeIf { it.vendorId == vendorId }
            ?: s.fail(404, "order_id", "سفارش پیدا نشد.")
        if (!o.postGateway || o.processStatus != 3373) s.fail(422, "order_id", "این سفارش در انتظار پستچی نیست.")
        s.orders.posted(o, Receipt(state.id(), "PG${o.id}", 3198, null))
        return mapOf("data" to mapOf("result" to true))
    }
}
