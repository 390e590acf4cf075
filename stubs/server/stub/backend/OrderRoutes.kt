// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the order-processing host's
// seller side over the orders in State.kt: the order list (REST and the older GraphQL getOrderList; the shop's post
// gateway contract and its buyers, the older customer list, read from its orders),
// an order's detail (v1 and v2, and the older GraphQL getOrder with its seen mark), seen, prepared, posted with its shipping receipt and the receipt
// edited, a delay asked for, items cancelled, a customer's cancel request read and accepted, and the
// problem message sent into the chat with the buyer; the older order screen's processOrder (prepared, or handed to the shop's
// courier); the older send step's receipt (GraphQL createPostReceipt) and the
// post office's tracking page that it reads first. /_stub/orders makes an order,
// /_stub/orders/{id}/cancel-request is the buyer's cancel request and /_stub/orders/{id}/problem the buyer's problem report,
// which the buyer's app sends, and
// /_stub/orders/{id}/parcel hands the order's parcel in at the post office, which gives its tracking code.
package stub.backend

import ir.huri.jcal.JalaliCalendar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.mockwebserver.MockResponse

/** The address every stand-in order is sent to. */
private const val ADDRESS = "تهران، خیابان اصلی، پلاک ۱"

/** The post tracking page's form generator, the same on every form it hands out. */
private const val VIEWSTATE_GENERATOR = "9A6F2B1C"

class OrderRoutes(private val s: StubBackend) {
    private val state get() = s.state

    private val titles = mapOf(
        3739 to "سفارش جدید", 3237 to "در حال آماده‌سازی", 3238 to "ارسال شده", 3067 to "لغو شده",
        4633 to "درخواست لغو مشتری", 5075 to "درخواست تاخیر فروشنده", 3191 to "نزدیک به مهلت", 3192 to "مهلت گذشته", 3233 to "بازگشت وجه", 3373 to "در انتظار پستچی", 3740 to "ثبت مشکل شده",
    )
    internal val methods = mapOf(3197 to "پست سفارشی", 3198 to "پست پیشتاز", 4040 to "تیپاکس", 3259 to "پیک", 5137 to "باربری", 5138 to "مجازی")

    private fun status(id: Int?) = id?.let { mapOf("id" to it, "title" to (titles[it] ?: "وضعیت $it")) }

    fun register() {
        list()
        detail()
        steps()
        postTracking()
        debug()
    }

    private fun hash(o: Order) = "o${o.id}"

    private fun mine(r: StubBackend.Req): Long = s.requireCaller(r).vendorId ?: s.fail(403, null, "The caller has no shop")

    private fun orderOf(r: StubBackend.Req, hashId: String): Order =
        state.orders.values.firstOrNull { hash(it) == hashId && it.vendorId == mine(r) } ?: s.fail(404, "hash_id", "سفارش پیدا نشد.")

    private fun orderById(r: StubBackend.Req, id: Long?): Order =
        state.orders[id ?: 0]?.takeIf { it.vendorId == mine(r) } ?: s.fail(404, "order_id", "سفارش پیدا نشد.")

    internal fun itemOf(r: StubBackend.Req, id: Long?): Pair<Order, OrderItem> {
        val vendorId = mine(r)
        return state.orders.values.filter { it.vendorId == vendorId }
            .firstNotNullOfOrNull { o -> o.items.firstOrNull { it.id == id }?.let { o to it } }
            ?: s.fail(404, "item_id", "کالا پیدا نشد.")
    }

    private fun photos(p: Product) = listOf(mapOf("id" to 1, "original" to p.photoUrl,
        "resized" to mapOf("xs" to p.photoUrl, "sm" to p.photoUrl, "md" to p.photoUrl, "lg" to p.photoUrl)))

    private fun itemJson(o: Order, i: OrderItem): Map<String, Any?> {
        val p = state.products[i.productId]
        return mapOf(
            "id" to i.id, "quantity" to 1, "price" to (p?.price ?: 0), "product_name" to p?.title,
            "product" to mapOf("id" to i.productId, "name" to p?.title, "photos" to (p?.let(::photos) ?: emptyList())),
            "exact_status" to (i.exactStatus ?: o.processStatus).let {
                mapOf("id" to i.id, "created_at" to State.date(o.paidAt), "status" to status(it), "more_data" to null)
            },
            "feedback_status" to i.feedbackStatus?.let {
                mapOf("id" to i.id, "created_at" to State.date(o.paidAt), "description" to i.feedbackDescription,
                    "status" to mapOf("id" to it, "title" to (i.feedbackTitle ?: titles[it])), "photos" to emptyList<Any>(),
                    "more_data" to mapOf("postpone_days" to i.postponeDays, "amount" to i.refundAmount, "reject_reason" to null, "is_accept" to null))
            },
            "post_receipt_id" to o.receipt?.id, "settlement" to null, "location_deployment" to 1, "is_free_shipping" to false,
            "bratera_percent" to 5, "delivery_cost" to 0, "vendor_delivery_discount" to 0, "vendor_product_discount" to 0,
            "bratera_delivery_discount" to 0, "bratera_product_discount" to 0, "public_delivery_discount" to 0,
            "financial_report" to null, "variation" to null,
        )
    }

    internal fun orderJson(o: Order): Map<String, Any?> {
        val customer = state.users[o.customerId]
        val method = o.receipt?.shippingMethod ?: 3197
        return mapOf(
            "id" to o.id, "hash_id" to hash(o), "amount" to o.value, "order_status" to status(o.processStatus),
            "order_stage" to o.stage, "due" to State.date(o.due), "paid_at" to State.date(o.paidAt),
            "recipient_name" to customer?.name, "recipient_mobile" to customer?.mobile, "show_recipient_mobile" to true,
            "recipient_postal_address" to ADDRESS, "recipient_postal_code" to "1234567890",
            "has_post_gateway_contract" to o.postGateway, "coupon" to null, "financial_report" to null,
            "city" to mapOf("id" to 301, "title" to "تهران", "parent" to mapOf("id" to 8, "title" to "تهران")),
            "user" to mapOf("id" to o.customerId, "hash_id" to customer?.hashId, "name" to customer?.name,
                "shopping_count" to state.orders.values.count { it.customerId == o.customerId }),
            "parcel_data" to mapOf("id" to o.id, "is_warehouse" to false, "weight" to 500, "shipping_cost" to 200_000,
                "shipping_method" to mapOf("id" to method, "title" to methods[method]),
                "delivery_date" to State.date(o.deliveryDate), "confirm_date" to State.date(o.confirmDate), "notices" to null,
                "post_gateway" to if (o.postGateway) mapOf("calculated_cost" to 200_000, "weight" to 500, "barcode" to "PG${o.id}") else null),
            "post_receipts" to listOfNotNull(o.receipt?.let { rc ->
                mapOf("id" to rc.id, "created_at" to State.date(rc.createdAt), "final_post_cost" to 200_000,
                    "tracking_code" to rc.trackingCode, "phone_number" to rc.phoneNumber, "editable" to (o.processStatus != 3067),
                    "tracking_link" to "https://tracking.post.example/?code=${rc.trackingCode}",
                    "shipping_method" to mapOf("id" to rc.shippingMethod, "title" to methods[rc.shippingMethod]),
                    "attachment" to rc.attachment?.let { state.files[it] }?.let { f -> s.fileUrl(f).let { url ->
                        mapOf("id" to f.id, "original" to url, "resized" to mapOf("xs" to url, "sm" to url, "md" to url, "lg" to url)) } })
            }),
            "items" to o.items.map { itemJson(o, it) },
        )
    }

    // ---- lists ---------------------------------------------------------------------------------

    private fun list() {
        s.route("GET", "/v1/vendor/orders/count-by-status") { r ->
            val vendorId = mine(r)
            mapOf("count" to state.orders.values.count { it.vendorId == vendorId && it.processStatus == 3739 })
        }
        s.route("GET", "/v1/vendor/orders") { r ->
            val vendorId = mine(r)
            val statuses = r.qLongs("exact_status").map { it.toInt() }
            val name = r.q("customer_name")
            val all = state.orders.values.filter { o ->
                o.vendorId == vendorId && (statuses.isEmpty() || o.processStatus in statuses) &&
                    (r.q("order_id") == null || o.id.toString() == r.q("order_id")) &&
                    (name == null || state.users[o.customerId]?.name?.contains(name) == true)
            }.let { if (r.q("old_new") == "true") it else it.reversed() }
            val page = all.drop(r.q("offset")?.toIntOrNull() ?: 0).take(r.q("limit")?.toIntOrNull() ?: 20)
            mapOf("total_count" to all.size, "result_count" to page.size, "orders" to page.map { o ->
                val json = orderJson(o)
                json + mapOf("exact_status" to json["order_status"], "shipping_method" to null, "balance" to null)
            })
        }
    }

    /** The older list's GraphQL getOrderList (vendor.orders), served from AccountRoutes' GraphQL route: narrowed by its
     *  statuses, date range and search filters (the order's id, its digits Latin or Persian, spaces dropped; a part of
     *  the buyer's name), sorted and paged. */
    fun graphqlOrderList(r: StubBackend.Req, variables: Map<*, *>): Map<String, Any?> {
        val vendorId = mine(r)
        val statuses = (variables["orderStatuses"] as? List<*>).orEmpty().map { it.toString() }
        val range = (variables["dateRange"] as? Map<*, *>)?.let { it["start"].toString()..it["end"].toString() }
        val filters = (variables["filters"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        val all = state.orders.values.filter { o ->
            o.vendorId == vendorId && (statuses.isEmpty() || statusNames(o).any { it in statuses }) &&
                (range == null || SimpleDateFormat("yyyy-MM-dd", Locale.US).format(o.paidAt) in range) && filters.all { f ->
                val value = f["value"]?.toString().orEmpty()
                when (f["field"]) {
                    "orderId" -> o.id.toString() == value.filter { it != ' ' }.map { it.digitToIntOrNull() ?: it }.joinToString("")
                    "customerName" -> state.users[o.customerId]?.name?.contains(value, ignoreCase = true) == true
                    else -> true
                }
            }
        }.sortedBy { it.id }.let { if ((variables["sort"] as? Map<*, *>)?.get("dir") == "asc") it else it.reversed() }
        val offset = (variables["offset"] as? Number)?.toInt() ?: 0
        val limit = (variables["limit"] as? Number)?.toInt() ?: 20
        return mapOf("vendor" to mapOf("__typename" to "Vendor",
            "orders" to mapOf("__typename" to "OrderList", "totalCount" to all.size, "items" to all.drop(offset).take(limit).map(::graphqlListItem))))
    }

    /** An order as the older lists show it (the older order list, the older customer screen's orders). */
    fun graphqlListItem(o: Order): Map<String, Any?> {
        val customer = state.users[o.customerId]
        return typed("Order", "id" to o.id.toString(), "hashedOrderId" to hash(o), "customerName" to customer?.name,
            "date" to State.date(o.paidAt), "due" to State.date(o.due)?.take(10), "customerAddress" to ADDRESS, "city" to city,
            "user" to typed("User", "id" to o.customerId.toString(), "hashId" to customer?.hashId, "avatar" to null),
            "orderStatus" to (exactStatuses[o.processStatus] ?: o.processStatus.toString()), "status" to status(o.processStatus),
            "orderedProducts" to o.items.map { i -> typed("OrderedProduct", "product" to thumbnailed(i.productId)) },
            "vendorParcels" to listOf(typed("VendorParcel", "id" to o.id.toString())))
    }

    /** The older order screen's GraphQL getOrder (currentUser.vendor.orders by hash id): the order, its items and parcel. */
    fun graphqlOrder(r: StubBackend.Req, variables: Map<*, *>): Map<String, Any?> {
        val vendorId = mine(r)
        val found = state.orders.values.filter { it.vendorId == vendorId && hash(it) == variables["orderId"] }
        return mapOf("result" to mapOf("__typename" to "User", "vendor" to mapOf("__typename" to "Vendor",
            "orders" to mapOf("__typename" to "OrderList", "order" to found.map(::graphqlOrderJson)))))
    }

    /** The older order screen's setOrderSeenStatus (vendorSeenOrderItems). */
    fun graphqlSeen(r: StubBackend.Req, variables: Map<*, *>): Boolean {
        orderById(r, variables["orderId"]?.toString()?.toLongOrNull()).seen = true
        return true
    }

    private val exactStatuses = mapOf(3739 to "NEW_ORDER", 3237 to "PREPARATION_IN_PROGRESS", 3191 to "DEADLINE_IS_REACHED",
        3192 to "DEADLINE_IS_MISSED", 3238 to "POSTED", 3067 to "CANCELED_BEFORE_POSTING", 3373 to "WAITING_FOR_POSTMAN",
        3740 to "PROBLEM_IS_REPORTED")
    private val stages = mapOf(3402 to "PREPARATION", 3403 to "SHIPPING", 3404 to "FULFILLED")

    /** An order's status names that the older list filters by: its exact status, a problem (the buyer's cancel request or a
     *  delay asked for) and, once posted, settled or not (SettlementRoutes.kt). */
    private fun statusNames(o: Order) = listOfNotNull(exactStatuses[o.processStatus],
        "PROBLEM_IS_REPORTED".takeIf { o.processStatus == 4633 || o.processStatus == 5075 },
        (if (s.settlements.settlements.values.any { o.id in it.orderIds }) "IS_SETTLED" else "IS_NOT_SETTLED").takeIf { o.processStatus == 3238 })

    private fun typed(name: String, vararg fields: Pair<String, Any?>) = mapOf("__typename" to name, *fields)
    private fun status(id: Int) = typed("Status", "id" to id.toString(), "title" to titles[id])
    private fun thumbnailed(productId: Long) = typed("Product", "thumbnail" to state.products[productId]?.let { typed("Photo", "url" to it.photoUrl) })
    private val city = typed("City", "title" to "تهران", "parent" to typed("City", "title" to "تهران"))

    private fun graphqlOrderJson(o: Order): Map<String, Any?> {
        val customer = state.users[o.customerId]
        val method = o.receipt?.shippingMethod ?: 3197
        return typed("Order", "id" to o.id.toString(), "hashId" to hash(o), "date" to State.date(o.paidAt),
            "deadline" to State.date(o.due), "paidAt" to State.date(o.paidAt),
            "status" to status(o.processStatus),
            // a status or stage without a name here reads as the app's unknown value
            "orderStatus" to (exactStatuses[o.processStatus] ?: o.processStatus.toString()), "orderStage" to (stages[o.stage] ?: o.stage.toString()),
            "customerName" to customer?.name, "customerMobile" to customer?.mobile, "customerAddress" to ADDRESS,
            "recipientPostalCode" to "1234567890", "city" to city,
            "user" to typed("User", "id" to o.customerId.toString(), "hashId" to customer?.hashId, "avatar" to null,
                "shoppingInfo" to typed("ShoppingInfo", "shoppingCount" to state.orders.values.count { it.customerId == o.customerId })),
            "vendorHasProblemToPrepareOrder" to false, "coupon" to null, "financeReport" to null,
            "orderedProducts" to o.items.map { i ->
                val p = state.products[i.productId]
                typed("OrderedProduct", "id" to i.id.toString(), "productName" to p?.title,
                    "product" to thumbnailed(i.productId),
                    "price" to p?.price?.toInt(), "priceByToman" to p?.price?.let { (it / 10).toInt() }, "quantity" to 1, "point" to null,
                    "isFreeShipping" to false, "brateraPercent" to 5, "locationDeployment" to null,
                    "situation" to status(i.exactStatus ?: o.processStatus),
                    "statusData" to null, "settlement" to null, "financeReport" to null,
                    "customerFeedbackStatus" to i.feedbackStatus?.let {
                        typed("CustomerFeedbackStatus", "feedBackStatus" to typed("Status", "id" to it.toString(), "title" to (i.feedbackTitle ?: titles[it])),
                            "photos" to emptyList<Any>())
                    })
            },
            "warehouseParcel" to emptyList<Any>(),
            "vendorParcel" to listOf(typed("VendorParcel", "weight" to 500, "note" to null, "shippingCost" to 200_000,
                "shippingMethod" to typed("ShippingMethod", "method" to typed("Method", "id" to method.toString(), "title" to methods[method])),
                "parcelDates" to typed("ParcelDates", "confirmDate" to State.date(o.confirmDate), "deliveryDate" to State.date(o.deliveryDate)),
                "postGatewayData" to if (o.postGateway) typed("PostGatewayData", "weight" to 500, "deliveryCost" to 200_000, "tax" to 0) else null,
                "orderItems" to o.items.map { typed("OrderItem", "postReceipt" to o.receipt?.let { rc ->
                    typed("PostReceipt", "shippingMethod" to rc.shippingMethod, "trackingCode" to rc.trackingCode) }) })),
        )
    }

    /** The older send step's createPostReceipt (submitShippingReceipt): the order posted with its receipt. */
    fun graphqlPostReceipt(r: StubBackend.Req, variables: Map<*, *>): Boolean {
        val info = variables["info"] as? Map<*, *> ?: s.fail(422, "info", "info is required")
        val o = orderById(r, info["orderId"]?.toString()?.toLongOrNull())
        posted(o, receipt((info["shippingMethod"] as? Number)?.toInt(), info["trackingCode"]?.toString(), null, null))
        return true
    }

    /** The older conversation's isVendorCustomer: how many of the caller's shop's customers are that user (0 or 1). */
    fun graphqlIsCustomer(r: StubBackend.Req, variables: Map<*, *>): Map<String, Any?> {
        val vendorId = mine(r)
        val userId = variables["userId"]?.toString()?.toLongOrNull()
        val count = if (state.orders.values.any { it.vendorId == vendorId && it.customerId == userId }) 1 else 0
        return mapOf("result" to mapOf("__typename" to "User", "vendor" to mapOf("__typename" to "Vendor",
            "customers" to mapOf("__typename" to "CustomerList", "resultCount" to count))))
    }

    /** The older order list's hasPostGatewayContract: the caller's shop has the post gateway's contract once an order of
     *  its went through that gateway. */
    fun graphqlPostGatewayContract(r: StubBackend.Req): Map<String, Any?> {
        val vendorId = mine(r)
        return mapOf("vendor" to typed("Vendor", "hasPostGatewayContract" to state.orders.values.any { it.vendorId == vendorId && it.postGateway }))
    }

    /** The older customer list's getCustomerList (vendorCustomers): the buyers of the caller's shop with their order count
     *  and last order's date, filtered by that count, that date, the products bought and the name, sorted by either, paged.
     *  Every order here goes to the one address in Tehran (city 301): a buyer is in the shop's city when the shop is there. */
    fun graphqlCustomerList(r: StubBackend.Req, variables: Map<*, *>): Map<String, Any?> {
        val vendorId = mine(r)
        val count = variables["invoicesCount"] as? Map<*, *>
        val dates = variables["invoicesDate"] as? Map<*, *>
        val products = (variables["productIds"] as? List<*>)?.map { it.toString() }
        val sameCity = variables["isSameCity"] as? Boolean
        val name = variables["nameSearch"] as? String
        val all = state.orders.values.filter { it.vendorId == vendorId }.groupBy { it.customerId }.mapNotNull { (id, orders) ->
            state.users[id]?.let { Triple(it, orders.size, State.date(orders.maxOf { o -> o.paidAt })!!) }
                ?.takeIf { (u, n, last) ->
                    (count == null || n in ((count["start"] as? Number)?.toInt() ?: 0)..((count["end"] as? Number)?.toInt() ?: Int.MAX_VALUE)) &&
                        (dates == null || last.take(10) in (dates["start"]?.toString()?.take(10) ?: "")..(dates["end"]?.toString()?.take(10) ?: "9")) &&
                        (products == null || orders.any { o -> o.productIds.any { it.toString() in products } }) &&
                        (sameCity == null || sameCity == (state.vendors[vendorId]?.cityId == 301)) && (name == null || name in u.name)
                }
        }.let { list ->
            val sort = variables["sort"] as? Map<*, *>
            val sorted = if (sort?.get("field") == "invoiceCount") list.sortedBy { it.second } else list.sortedBy { it.third }
            if (sort?.get("dir") == "asc") sorted else sorted.reversed()
        }
        val items = all.drop((variables["offset"] as? Number)?.toInt() ?: 0).take((variables["limit"] as? Number)?.toInt() ?: 25).map { (u, n, last) ->
            typed("Customer", "id" to u.id.toString(), "name" to u.name, "shoppingInfo" to typed("ShoppingInfo", "shoppingCount" to n, "lastShoppingDate" to last))
        }
        return mapOf("customers" to typed("Customers", "totalCount" to all.size, "items" to items))
    }

    /** The problem message of the older problem screen: into the chat between the shop's owner and the order's buyer. */
    fun graphqlProblemMessage(r: StubBackend.Req, variables: Map<*, *>): Boolean {
        val seller = s.requireCaller(r)
        val o = orderById(r, variables["referenceOrderId"]?.toString()?.toLongOrNull())
        // the app sends the buyer's id as referenceName and the seller's words as conversationId
        val text = variables["conversationId"]?.toString().orEmpty()
        val chat = state.chatBetween(seller.id, o.customerId) ?: Chat(state.id(), seller.id, o.customerId).also { state.chats[it.id] = it }
        chat.messages += Message(state.id(), chat.id, seller.id, "TEXT", text, null, emptyList(), null)
        chat.updatedAt = Date()
        return true
    }

    // ---- one order -----------------------------------------------------------------------------

    private fun detail() {
        s.route("GET", "/v1/vendor/can-cancel") { r -> mine(r); mapOf("result" to true) }
        s.route("GET", "/v1/vendor/orders/customer-cancel-request-data/(\\d+)") { r ->
            val (_, item) = itemOf(r, r.groups[0].toLong())
            if (item.feedbackStatus != 4633) s.fail(404, "item_id", "درخواست لغوی برای این کالا نیست.")
            mapOf("id" to item.id, "title" to item.feedbackTitle, "description" to item.feedbackDescription)
        }
        s.route("GET", "/v[12]/vendor/orders/([^/]+)") { r -> orderJson(orderOf(r, r.groups[0])) }
    }

    private fun steps() {
        s.route("POST", "/v1/vendor/set-seen-order") { r ->
            orderOf(r, r.json.str("order_hash_id") ?: s.fail(422, "order_hash_id", "order_hash_id is required")).seen = true
            mapOf("result" to true)
        }
        s.route("POST", "/v1/vendor/set-preparation-order") { r ->
            prepared(orderById(r, r.json.long("order_id")))
            mapOf("result" to true)
        }
        s.route("POST", "/v2/vendor/set-posted-order") { r ->
            posted(orderById(r, r.json.long("order_id")), receipt(r, null))
            mapOf("result" to true)
        }
        s.route("PUT", "/v1/vendor/shipping-data/(\\d+)") { r ->
            val o = state.orders.values.firstOrNull { it.vendorId == mine(r) && it.receipt?.id == r.groups[0].toLong() }
                ?: s.fail(404, "postReceiptId", "رسید پیدا نشد.")
            o.receipt = receipt(r, o.receipt)
            mapOf("result" to true)
        }
        s.route("POST", "/v1/vendor/set-overdue-agreement-request") { r ->
            val (o, item) = itemOf(r, r.json.long("item_id"))
            val days = r.json.long("postpone_days")?.toInt() ?: s.fail(422, "postpone_days", "postpone_days is required")
            item.feedbackStatus = 5075
            item.feedbackDescription = r.json.str("description")
            item.postponeDays = days
            o.processStatus = 5075
            mapOf("result" to true)
        }
        s.route("POST", "/v1/vendor/set-cancel") { r ->
            val asked = r.json.get("order_items")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
            if (asked.isEmpty()) s.fail(422, "order_items", "کالایی برای لغو انتخاب نشده است.")
            asked.forEach { a ->
                val (o, item) = itemOf(r, a.long("item_id"))
                item.exactStatus = 3067
                item.feedbackDescription = a.str("description")
                cancelledIfAll(o)
            }
            mapOf("result" to true)
        }
        s.route("POST", "/v1/vendor/determine-cancel-request") { r ->
            val (o, item) = itemOf(r, r.json.long("item_id"))
            if (item.feedbackStatus != 4633) s.fail(422, "item_id", "درخواست لغوی برای این کالا نیست.")
            item.exactStatus = 3067
            item.feedbackStatus = null
            cancelledIfAll(o)
            mapOf("result" to true)
        }
    }

    /** Prepared by the seller: on its send step from now; an order of the post gateway waits for the postman, whose collection the post books. */
    private fun prepared(o: Order) {
        if (o.processStatus != 3739) s.fail(422, "order_id", "این سفارش آماده‌سازی شده است.")
        o.processStatus = if (o.postGateway) 3373 else 3237
        o.stage = 3403
    }

    /** The older order screen's processOrder to the stage named: SHIPPING once prepared, SHIPPING_RECEIPT_SUBMISSION once handed
     *  to the shop's own courier (posted with no tracking code); the order's stage after it. */
    fun graphqlProcessOrder(r: StubBackend.Req, variables: Map<*, *>): String? {
        val o = orderById(r, variables["orderId"]?.toString()?.toLongOrNull())
        when (variables["orderStage"]) {
            "SHIPPING" -> prepared(o)
            "SHIPPING_RECEIPT_SUBMISSION" -> posted(o, receipt(3259, null, null, o.receipt))
            else -> s.fail(422, "orderStage", "این مرحله برای سفارش نیست.")
        }
        return stages[o.stage]
    }

    /** Posted with its receipt: on its way to the buyer from now. */
    internal fun posted(o: Order, rc: Receipt) {
        if (o.stage != 3403) s.fail(422, "order_id", "این سفارش آماده ارسال نیست.")
        o.receipt = rc
        o.processStatus = 3238
        o.stage = 3404
        o.deliveryDate = Date()
        o.items.filter { it.exactStatus != 3067 }.forEach { it.exactStatus = 3238 }
    }

    private fun cancelledIfAll(o: Order) {
        if (o.items.all { it.exactStatus == 3067 }) o.processStatus = 3067
    }

    /** A receipt from a set-posted-order or shipping-data body, with its picture's uploaded file; a post or Tipax parcel needs its tracking code. */
    private fun receipt(r: StubBackend.Req, old: Receipt?): Receipt =
        receipt(r.json.long("shipping_method")?.toInt(), r.json.str("tracking_code"), r.json.str("phone_number"), old, r.json.long("attachment"))

    private fun receipt(shippingMethod: Int?, trackingCode: String?, phoneNumber: String?, old: Receipt?, attachment: Long? = null): Receipt {
        val method = shippingMethod ?: old?.shippingMethod ?: s.fail(422, "shipping_method", "shipping_method is required")
        val code = trackingCode?.trim()?.takeIf { it.isNotEmpty() }
        if (code == null && method in listOf(3197, 3198, 4040)) s.fail(422, "tracking_code", "کد رهگیری را وارد کنید.")
        return (old ?: Receipt(state.id(), code, method, null)).also {
            it.trackingCode = code
            it.shippingMethod = method
            it.phoneNumber = phoneNumber
            it.attachment = attachment
        }
    }

    // ---- the post office's tracking page (at the verify_post_receipt_url flag's address) ------------

    /** The forms the page handed out: each __VIEWSTATE with its __EVENTVALIDATION, which a search sends back once. */
    private val forms = mutableMapOf<String, String>()

    private fun page(body: String) = StubBackend.Raw(MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<html><body><form id=\"form1\" method=\"post\"><div id=\"pnlMain\">$body</div></form></body></html>"))

    private fun hidden(name: String, value: String) = "<input type=\"hidden\" name=\"$name\" id=\"$name\" value=\"$value\" />"

    /** The search form: its hidden fields, the code box and the button. */
    private fun trackingForm(): StubBackend.Raw {
        val viewState = state.token(32)
        forms[viewState] = state.token(16)
        return page(hidden("__VIEWSTATE", viewState) + hidden("__VIEWSTATEGENERATOR", VIEWSTATE_GENERATOR) +
            hidden("__EVENTVALIDATION", forms[viewState]!!) + "<input name=\"txtbSearch\" id=\"txtbSearch\" /><input type=\"submit\" id=\"btnSearch\" />")
    }

    private fun span(id: String, text: Any?) = "<span id=\"$id\">${text.toString().replace("&", "&amp;").replace("<", "&lt;")}</span>"

    private fun postTracking() {
        s.route("GET", "/post-tracking") { _ -> trackingForm() }
        s.route("POST", "/post-tracking") { r ->
            val f = r.form
            // a form the page did not hand out, or sent back twice: the page again, with no result
            if (f["__EVENTVALIDATION"] == null || forms.remove(f["__VIEWSTATE"]) != f["__EVENTVALIDATION"] ||
                f["__VIEWSTATEGENERATOR"] != VIEWSTATE_GENERATOR) return@route trackingForm()
            val (orderId, handedIn) = state.parcels[f["txtbSearch"]?.trim()]
                ?: return@route page(span("lblMessage", "شماره مرسوله وارد شده معتبر نمی باشد"))
            val o = state.orders[orderId]!!
            val shop = state.vendors[o.vendorId]
            val jalali = JalaliCalendar(handedIn)
            page(span("lblParcelDate1", "%04d/%02d/%02d %s".format(Locale.US, jalali.year, jalali.month, jalali.day, SimpleDateFormat("HH:mm:ss", Locale.US).format(handedIn))) +
                span("lblParcelType", methods[o.receipt?.shippingMethod ?: 3197]) +
                span("lblSource", state.provinces.values.firstNotNullOfOrNull { it.second[shop?.cityId] } ?: "") +
                span("lblParcelSender", shop?.title) + span("lblSPostalCode", shop?.texts?.get("postal_code") ?: "") +
                // the order's parcel: its weight, no insurance, its shipping cost, its buyer and address
                span("lblWeight", "500 گرم") + span("lblInsurance", "0 ریال") + span("lblPay", "%,d ریال".format(Locale.US, 200_000)) +
                span("lblDestination", "تهران") + span("lblParcelReciver", state.users[o.customerId]?.name) + span("lblRPostalCode", "1234567890"))
        }
    }

    // ---- debug: a new order, a buyer's cancel request and problem report ------------------------------

    private fun debug() {
        s.route("POST", "/_stub/orders") { r ->
            val seller = state.userByMobile(r.json.str("seller_mobile") ?: "09120000001") ?: s.fail(404, "seller_mobile", "No such seller")
            val customer = state.userByMobile(r.json.str("customer_mobile") ?: "09120000002") ?: s.fail(404, "customer_mobile", "No such customer")
            val ids = r.json.longs("product_ids").ifEmpty { state.products.values.filter { it.vendorId == seller.vendorId }.map { it.id }.take(1) }
            val products = ids.map { state.products[it]?.takeIf { p -> p.vendorId == seller.vendorId } ?: s.fail(404, "product_ids", "No product $it in the shop") }
            val o = Order(state.id(), seller.vendorId!!, customer.id, ids, products.sumOf { it.price }).also { state.orders[it.id] = it }
            o.postGateway = r.json.str("post_gateway") == "true"
            state.notifyOrderPaid(o)
            mapOf("id" to o.id, "hash_id" to hash(o), "item_ids" to o.items.map { it.id })
        }
        s.route("POST", "/_stub/orders/(\\d+)/cancel-request") { r ->
            val o = state.orders[r.groups[0].toLong()] ?: s.fail(404, null, "No such order")
            val item = o.items.firstOrNull { it.id == (r.json.long("item_id") ?: o.items.first().id) } ?: s.fail(404, "item_id", "No such item")
            item.feedbackStatus = 4633
            item.feedbackTitle = r.json.str("title") ?: "انصراف از خرید"
            item.feedbackDescription = r.json.str("description")
            o.processStatus = 4633
            mapOf("order_id" to o.id, "item_id" to item.id)
        }
        // the buyer's problem report on an item (3196, its title and description), which the seller answers with a refund
        s.route("POST", "/_stub/orders/(\\d+)/problem") { r ->
            val o = state.orders[r.groups[0].toLong()] ?: s.fail(404, null, "No such order")
            val item = o.items.firstOrNull { it.id == (r.json.long("item_id") ?: o.items.first().id) } ?: s.fail(404, "item_id", "No such item")
            item.feedbackStatus = 3196
            item.feedbackTitle = r.json.str("title") ?: "مشکل در کالا"
            item.feedbackDescription = r.json.str("description")
            o.processStatus = 3740
            mapOf("order_id" to o.id, "item_id" to item.id)
        }
        s.route("POST", "/_stub/orders/(\\d+)/parcel") { r ->
            val o = state.orders[r.groups[0].toLong()] ?: s.fail(404, null, "No such order")
            val code = state.digits(24)
            state.parcels[code] = o.id to Date()
            mapOf("tracking_code" to code)
        }
        s.route("GET", "/_stub/orders/(\\d+)") { r -> orderJson(state.orders[r.groups[0].toLong()] ?: s.fail(404, null, "No such order")) }
    }
}
