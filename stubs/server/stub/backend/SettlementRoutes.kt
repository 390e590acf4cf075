// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the older settlement screens' GraphQL calls, served
// from AccountRoutes' GraphQL route, over the caller's shop's orders in State.kt: an order still open (not posted) can't be
// settled yet, a posted one can be settled until a settlement takes it, and is settled after. Each sale is its items that are
// not cancelled, less the marketplace's commission (the 5% that the order screens show). The report sums each group, the
// list pages the shop's settlements, and requestSettlement settles every order that can be: the marketplace here pays a
// settlement as it is asked for, so it is kept set and paid at that time with its orders, and none waits.
package stub.backend

import java.util.Date

class Settlement(val id: Long, val vendorId: Long, val orderIds: List<Long>, val amount: Long) {
    val setAt = Date()
    val paidAt = setAt
}

class SettlementRoutes(private val s: StubBackend) {
    private val state get() = s.state

    /** Every shop's settlements, oldest first. */
    val settlements = linkedMapOf<Long, Settlement>()

    private fun mine(r: StubBackend.Req): Long = s.requireCaller(r).vendorId ?: s.fail(403, null, "The caller has no shop")

    private fun typed(name: String, vararg fields: Pair<String, Any?>) = mapOf("__typename" to name, *fields)

    private fun settlementOf(o: Order) = settlements.values.firstOrNull { o.id in it.orderIds }

    /** The caller's shop's orders in one group: CAN_NOT_SETTLE (open), CAN_SETTLE (posted, unsettled), SETTLED. */
    private fun orders(vendorId: Long, group: String) = state.orders.values.filter { o ->
        o.vendorId == vendorId && o.processStatus != 3067 && when (group) {
            "CAN_NOT_SETTLE" -> o.processStatus != 3238
            "CAN_SETTLE" -> o.processStatus == 3238 && settlementOf(o) == null
            else -> settlementOf(o) != null
        }
    }

    private fun items(o: Order) = o.items.filter { it.exactStatus != 3067 }
    private fun price(i: OrderItem) = state.products[i.productId]?.price ?: 0L
    private fun sale(o: Order) = items(o).sumOf(::price)
    private fun cut(o: Order) = sale(o) * COMMISSION_PERCENT / 100
    private fun sales(orders: List<Order>) = orders.sumOf(::sale)
    private fun commission(orders: List<Order>) = orders.sumOf(::cut)

    /** A GraphQL answer of one of the settlement calls, or null when the document is none of them. */
    fun graphql(r: StubBackend.Req, query: String, variables: Map<*, *>): Map<String, Any?>? {
        val name = Regex("(query|mutation)\\s+(\\w+)").find(query)?.groupValues?.get(2)
        if (name !in OPERATIONS) return null
        val vendorId = mine(r)
        if (name == "requestSettlement") return request(vendorId)
        val limit = (variables["limit"] as? Number)?.toInt() ?: Int.MAX_VALUE
        val offset = (variables["offset"] as? Number)?.toInt() ?: 0
        val settlement = variables["settlementId"]?.toString()?.toLongOrNull()?.let { settlements[it] }?.takeIf { it.vendorId == vendorId }
        val vendor = when (name) {
            "getSettlementReport" -> mapOf("report" to report(vendorId))
            "getSettlementList" -> settlements.values.filter { it.vendorId == vendorId }.reversed().let { mine ->
                mapOf("settlements" to typed("Settlements", "totalCount" to mine.size, "items" to mine.drop(offset).take(limit).map {
                    typed("Settlement", "id" to it.id.toString(), "amount" to it.amount.toInt(), "setAt" to State.date(it.setAt),
                        "paidAt" to State.date(it.paidAt))
                }))
            }
            "getCanNotSettleOrders" -> ordersJson(orders(vendorId, "CAN_NOT_SETTLE"), limit, offset)
            "getCanSettleOrders" -> ordersJson(orders(vendorId, "CAN_SETTLE"), limit, offset)
            "getSettledOrders" -> ordersJson(orders(vendorId, "SETTLED").filter { settlement == null || it.id in settlement.orderIds }, limit, offset)
            "getCanSettleTransactions" -> mapOf("financeReport" to financeReport(orders(vendorId, "CAN_SETTLE")))
            else -> mapOf("settlement" to settlement?.let { st ->
                typed("Settlement", "financeReport" to financeReport(st.orderIds.mapNotNull { state.orders[it] }))
            })
        }
        return mapOf("data" to mapOf("result" to typed("Vendor", *vendor.toList().toTypedArray())))
    }

    /** Every order that can be settled, settled at once; refused without the shop's sheba number or with nothing to settle. */
    private fun request(vendorId: Long): Map<String, Any?> {
        val due = orders(vendorId, "CAN_SETTLE")
        val refusal = when {
            (state.vendors[vendorId]?.settings?.get("sheba_number") as? String).isNullOrBlank() -> "Enter the shop's sheba number first."
            due.isEmpty() -> "There is nothing to settle yet."
            else -> null
        }
        if (refusal != null) return mapOf("data" to null, "errors" to listOf(mapOf("message" to refusal)))
        val st = Settlement(state.id(), vendorId, due.map { it.id }, sales(due) - commission(due))
        settlements[st.id] = st
        return mapOf("data" to mapOf("result" to true))
    }

    private fun report(vendorId: Long): Map<String, Any?> {
        val mine = settlements.values.filter { it.vendorId == vendorId }
        val canSettle = orders(vendorId, "CAN_SETTLE")
        fun item(title: String, value: Long) = typed("AccountingItem", "title" to title, "value" to value.toString(), "name" to title, "divider" to true)
        fun section(title: String, tip: String, orders: List<Order>, total: String, items: List<Map<String, Any?>>) = typed("AccountingInfo",
            "title" to title, "tip" to tip, "boldDescription" to "", "description" to "Orders: ${orders.size}",
            "total" to typed("AccountingItem", "title" to total, "value" to (sales(orders) - commission(orders)).toString(), "name" to total, "divider" to false),
            "items" to items)
        fun split(orders: List<Order>) = listOf(item("Sales", sales(orders)), item("Less the commission ($COMMISSION_PERCENT%)", commission(orders)))
        return typed("SettlementReport", "waitingForSettlement" to false,
            "canRequestSettlement" to (sales(canSettle) - commission(canSettle) > 0),
            "shebaNumber" to (state.vendors[vendorId]?.settings?.get("sheba_number") as? String),
            "settlementsReport" to mine.reversed().take(1).map {
                typed("Settlement", "id" to it.id.toString(), "amount" to it.amount.toInt(), "paidAt" to State.date(it.paidAt))
            },
            "accountingUnsettled" to section("Ready to settle", "Posted orders that no settlement has paid yet, less the commission.",
                canSettle, "Amount to settle", split(canSettle)),
            "accountingSettled" to section("Settled", "What the settlements so far have paid into the shop's account.",
                orders(vendorId, "SETTLED"), "Paid so far", mine.reversed().map { item("Settlement ${it.id}", it.amount) }),
            "accountingCanNotSettle" to section("Not settleable yet", "Orders not posted yet: they can be settled once posted.",
                orders(vendorId, "CAN_NOT_SETTLE"), "Amount after posting", split(orders(vendorId, "CAN_NOT_SETTLE"))))
    }

    /** The orders page, each product with its situation (its order's status, or settled / not settled once posted). */
    private fun ordersJson(orders: List<Order>, limit: Int, offset: Int) = mapOf("orders" to typed("Orders",
        "items" to orders.drop(offset).take(limit).map { o ->
            val st = settlementOf(o)
            typed("Order", "id" to o.id.toString(), "hashId" to "o${o.id}", "date" to State.date(o.paidAt),
                "user" to typed("User", "avatar" to null),
                "orderedProducts" to items(o).map { i ->
                    val p = state.products[i.productId]
                    val situation = when {
                        st != null -> "3742" to "Settled"
                        o.processStatus == 3238 -> "3741" to "Not settled"
                        else -> (i.exactStatus ?: o.processStatus).toString() to (SITUATIONS[i.exactStatus ?: o.processStatus] ?: "In progress")
                    }
                    typed("OrderedProduct", "productName" to p?.title, "quantity" to 1, "price" to price(i).toInt(),
                        "totalPrice" to price(i).toInt(),
                        "product" to typed("Product", "thumbnail" to p?.let { typed("Image", "url" to it.photoUrl) }),
                        "situation" to typed("Situation", "id" to situation.first, "title" to situation.second),
                        "settlement" to st?.let { typed("Settlement", "id" to it.id.toString(), "setAt" to State.date(it.setAt), "amount" to it.amount.toInt()) })
                })
        }))

    /** Each order's sale and its commission, as the settlement's transactions. */
    private fun financeReport(orders: List<Order>) = typed("FinanceReport", "reportItems" to orders.flatMap { o ->
        listOf(typed("ReportItem", "title" to "Sale of order o${o.id}", "date" to State.date(o.paidAt), "value" to sale(o).toInt(), "description" to null),
            typed("ReportItem", "title" to "Commission of order o${o.id}", "date" to State.date(o.paidAt),
                "value" to -cut(o).toInt(), "description" to "$COMMISSION_PERCENT% of the sale"))
    })

    companion object {
        /** The marketplace's commission on a sale, in percent. */
        const val COMMISSION_PERCENT = 5
        private val OPERATIONS = setOf("getSettlementReport", "getSettlementList", "getCanNotSettleOrders", "getCanSettleOrders",
            "getSettledOrders", "getCanSettleTransactions", "getSettledTransactions", "requestSettlement")
        private val SITUATIONS = mapOf(3739 to "New order", 3237 to "Being prepared", 3191 to "Deadline near", 3192 to "Deadline missed",
            4633 to "Cancel asked for", 5075 to "Delay asked for", 3740 to "Problem reported")
    }
}
