// Stand-in for the Bratera seller app's servers (see StubBackend.kt): a buyer of the caller's shop read from the shop's
// orders in State.kt, for the customer screens: the newer one's figures and orders (order-processing's
// /v1/vendor/customer/{id} and its /orders, which the chat's consent order list (the sent ones) and its order cards (by
// order_ids) read too), the older one's GraphQL getCustomer and getCustomerOrders (served from
// AccountRoutes' GraphQL route); and the refund steps of a problem the buyer reported on an item: a part refund offered
// (kept on the item until the buyer answers) and a full refund (the item refunded), each with the seller's words sent
// into the chat with the buyer; and the newer customer list (order-processing's /v1/vendor/customers, the buyers as the older
// list's GraphQL gives them) and its message to the customers picked (into the chat with each, as the older list's).
package stub.backend

import java.util.Date
import okhttp3.MultipartReader
import okio.Buffer

class CustomerRoutes(private val s: StubBackend) {
    private val state get() = s.state

    /** The order statuses that the chat asks for by name: sent, the posted orders whose receipt the buyer may consent to. */
    private val statuses = mapOf("sent" to 3238)

    private fun mine(r: StubBackend.Req): Long = s.requireCaller(r).vendorId ?: s.fail(403, null, "The caller has no shop")

    /** The buyer and their orders from the caller's shop, newest first; null when they never ordered from it. */
    private fun customer(r: StubBackend.Req, id: Long?): Pair<User, List<Order>>? {
        val vendorId = mine(r)
        val orders = state.orders.values.filter { it.vendorId == vendorId && it.customerId == id }.reversed()
        return state.users[id ?: 0]?.takeIf { orders.isNotEmpty() }?.let { it to orders }
    }

    private fun page(r: StubBackend.Req, orders: List<Order>) = orders.drop(r.q("offset")?.toIntOrNull() ?: 0)
        .take(r.q("limit")?.toIntOrNull() ?: 10).map { o ->
            val json = s.orders.orderJson(o)
            json + mapOf("exact_status" to json["order_status"], "shipping_method" to null, "order_value" to o.value)
        }

    fun register() {
        s.route("GET", "/v1/vendor/customers") { r ->
            fun range(from: String, to: String) = mapOf("start" to r.q(from), "end" to r.q(to)).takeIf { it.values.any { v -> v != null } }
            val sort = r.q("sort_purchase_count")?.let { mapOf("field" to "invoiceCount", "dir" to it.lowercase()) }
                ?: mapOf("field" to "lastInvoiceDate", "dir" to r.q("sort_last_purchase_date")?.lowercase())
            val list = s.orders.graphqlCustomerList(r, mapOf("offset" to r.q("offset")?.toIntOrNull(), "limit" to (r.q("limit")?.toIntOrNull() ?: 10),
                "nameSearch" to r.q("customer_name"), "productIds" to r.query["product_ids"], "sort" to sort,
                "invoicesCount" to range("start_purchase_count", "end_purchase_count")?.mapValues { it.value?.toIntOrNull() },
                "invoicesDate" to range("start_last_purchase_date", "end_last_purchase_date")))["customers"] as Map<*, *>
            val items = (list["items"] as List<*>).map { it as Map<*, *> }.map { c ->
                val u = state.users.getValue(c["id"].toString().toLong())
                val info = c["shoppingInfo"] as Map<*, *>
                mapOf("purchase_count" to info["shoppingCount"], "last_purchase_date" to info["lastShoppingDate"],
                    "user" to mapOf("id" to u.id, "hash_id" to u.hashId, "name" to u.name, "avatar" to null))
            }
            mapOf("result" to items, "total_count" to list["totalCount"], "result_count" to items.size)
        }
        s.route("POST", "/v1/vendor/customers/message") { r ->
            val parts = mutableListOf<Pair<String?, String>>()
            val boundary = r.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
            if (!boundary.isNullOrEmpty()) MultipartReader(Buffer().write(r.bytes), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    parts += Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())?.groupValues?.get(1) to part.body.readUtf8()
                }
            }
            val ids = parts.filter { it.first == "customer_ids[]" }.map { it.second.trim() }
            mapOf("data" to s.chat.graphqlBulkMessage(r, mapOf("customerIds" to ids, "message" to parts.firstOrNull { it.first == "message" }?.second)))
        }
        s.route("GET", "/v1/vendor/customer/(\\d+)") { r ->
            val (u, orders) = customer(r, r.groups[0].toLong()) ?: s.fail(404, "customer_id", "مشتری پیدا نشد.")
            mapOf("id" to u.id, "hash_id" to u.hashId, "name" to u.name, "avatar" to null, "is_followed_by_current_user" to false,
                "purchase_count" to orders.size, "last_purchase_date" to State.date(orders.maxOf { it.paidAt }),
                "total_amount_of_purchase" to orders.sumOf { it.value }, "orders" to page(r, orders))
        }
        s.route("GET", "/v1/vendor/customer/(\\d+)/orders") { r ->
            val (_, all) = customer(r, r.groups[0].toLong()) ?: s.fail(404, "customer_id", "مشتری پیدا نشد.")
            val ids = r.qLongs("order_ids")
            val orders = all.filter { (ids.isEmpty() || it.id in ids) && (r.q("status") == null || it.processStatus == statuses[r.q("status")]) }
            val page = page(r, orders)
            mapOf("total_count" to orders.size, "result_count" to page.size, "orders" to page)
        }
        s.route("POST", "/v1/vendor/set-refund-suggestion") { r ->
            val (o, item) = reported(r)
            val amount = r.json.long("amount") ?: s.fail(422, "amount", "amount is required")
            if (amount <= 0 || amount >= (state.products[item.productId]?.price ?: 0)) s.fail(422, "amount", "مبلغ پیشنهادی باید کمتر از مبلغ کالا باشد.")
            item.refundAmount = amount
            tell(r, o, r.json.str("description"))
            mapOf("result" to true)
        }
        s.route("POST", "/v1/vendor/complete-refund") { r ->
            val (o, item) = reported(r)
            item.exactStatus = 3233
            if (o.items.all { it.exactStatus == 3233 }) o.processStatus = 3233
            tell(r, o, r.json.str("description"))
            mapOf("result" to true)
        }
    }

    /** The item of the body's item_id, with a problem reported by the buyer and not yet refunded. */
    private fun reported(r: StubBackend.Req): Pair<Order, OrderItem> {
        val (o, item) = s.orders.itemOf(r, r.json.long("item_id"))
        if (item.feedbackStatus == null || item.exactStatus == 3233) s.fail(422, "item_id", "برای این کالا مشکلی گزارش نشده است.")
        return o to item
    }

    /** The seller's words on the refund, into the chat between the shop's owner and the order's buyer. */
    private fun tell(r: StubBackend.Req, o: Order, text: String?) {
        val seller = s.requireCaller(r)
        if (text.isNullOrBlank()) return
        val chat = state.chatBetween(seller.id, o.customerId) ?: Chat(state.id(), seller.id, o.customerId).also { state.chats[it.id] = it }
        chat.messages += Message(state.id(), chat.id, seller.id, "TEXT", text, null, emptyList(), null)
        chat.updatedAt = Date()
    }

    /** The older customer screen's getCustomer and getCustomerOrders (vendorCustomers filtered by the one id); null for others. */
    fun graphql(r: StubBackend.Req, query: String, variables: Map<*, *>): Map<String, Any?>? {
        val orders = Regex("query\\s+getCustomerOrders\\b").containsMatchIn(query)
        if (!orders && !Regex("query\\s+getCustomer\\b").containsMatchIn(query)) return null
        val found = listOfNotNull(customer(r, variables["customerId"]?.toString()?.toLongOrNull())).map { (u, mine) ->
            if (orders) mapOf("__typename" to "Customer", "orders" to mapOf("__typename" to "OrderList", "totalCount" to mine.size,
                "items" to mine.drop((variables["offset"] as? Number)?.toInt() ?: 0).take((variables["limit"] as? Number)?.toInt() ?: 10)
                    .map(s.orders::graphqlListItem)))
            else mapOf("__typename" to "Customer", "id" to u.id.toString(), "hashId" to u.hashId, "name" to u.name, "avatar" to null,
                "shoppingInfo" to mapOf("__typename" to "ShoppingInfo", "shoppingCount" to mine.size,
                    "lastShoppingDate" to State.date(mine.maxOf { it.paidAt }), "totalAmountOfShopping" to mine.sumOf { it.value }))
        }
        return mapOf("data" to mapOf("customers" to mapOf("__typename" to "Customers", "customer" to found)))
    }
}
