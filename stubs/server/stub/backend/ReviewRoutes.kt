// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the buyers' reviews of the shop's products
// (State.reviews, each of an item of one of the shop's orders, by its buyer). The review host lists a shop's reviews by
// its identifier, newest first, with the shop's answers, and keeps an answer; the sold items that wait for a review are
// listed both by the review host (item/unreview) and by GraphQL getUnreviewdItems (served from AccountRoutes' GraphQL
// route). /_stub/orders/{id}/review is the buyer's review of an order's item, which the buyer's app sends.
package stub.backend

import java.util.Date

class Review(val id: Long, val vendorId: Long, val orderId: Long, val itemId: Long, val productId: Long, val userId: Long,
             val star: Int, val description: String?) {
    val createdAt = Date()
    /** The shop's answers: their words and when. */
    val answers = mutableListOf<Pair<String, Date>>()
}

class ReviewRoutes(private val s: StubBackend) {
    private val state get() = s.state

    init {
        register()
    }

    private fun register() {
        // the shop's reviews by its identifier (the last part of its address); the app's own names under vendor/ are not shops
        s.route("GET", "/api_v1.0/vendor/(?!list/?$|products$|status-info$)([^/]+)") { r ->
            val shop = state.vendors.values.firstOrNull { it.identifier == r.groups[0] } ?: s.fail(404, "username", "No shop ${r.groups[0]}")
            val all = state.reviews.values.filter { it.vendorId == shop.id }.reversed()
            val offset = r.q("offset")?.toIntOrNull() ?: 0
            val page = all.drop(offset).take(r.q("limit")?.toIntOrNull() ?: 20)
            mapOf("reviews" to page.map { reviewJson(it, shop) }, "total_count" to all.size, "has_next" to (offset + page.size < all.size))
        }
        s.route("POST", "/api_v1.0/review/([^/]+)/answer") { r ->
            val review = state.reviews[r.groups[0].toLongOrNull() ?: 0]?.takeIf { it.vendorId == mine(r) }
                ?: s.fail(404, "review_id", "No such review of your shop")
            val words = r.json.str("description")?.trim()?.takeIf { it.isNotEmpty() } ?: s.fail(422, "description", "Write your answer")
            review.answers += words to Date()
            mapOf("result" to true)
        }
        s.route("GET", "/api_v1.0/item/unreview") { r ->
            val page = unreviewed(r, r.q("vendor_id")?.toLongOrNull(), r.q("limit")?.toIntOrNull(), r.q("offset")?.toIntOrNull())
            mapOf("total_count" to page.first, "unreviewed_items" to page.second.map { (o, i) ->
                val buyer = state.users[o.customerId]
                mapOf("order_paid_at" to State.date(o.paidAt), "item" to mapOf("id" to i.id.toString(),
                    "user" to mapOf("name" to buyer?.name, "hash_id" to buyer?.hashId, "avatar" to null),
                    "product" to mapOf("photo" to state.products[i.productId]?.let { mapOf("url" to it.photoUrl) })))
            })
        }
        s.route("POST", "/_stub/orders/(\\d+)/review") { r ->
            val o = state.orders[r.groups[0].toLong()] ?: s.fail(404, null, "No such order")
            val item = o.items.firstOrNull { it.id == (r.json.long("item_id") ?: o.items.first().id) } ?: s.fail(404, "item_id", "No such item")
            if (state.reviews.values.any { it.itemId == item.id }) s.fail(422, "item_id", "The item is reviewed already")
            val review = Review(state.id(), o.vendorId, o.id, item.id, item.productId, o.customerId,
                (r.json.long("star") ?: 5).toInt().coerceIn(1, 5), r.json.str("description"))
            state.reviews[review.id] = review
            mapOf("id" to review.id)
        }
    }

    private fun mine(r: StubBackend.Req): Long = s.requireCaller(r).vendorId ?: s.fail(403, null, "The caller has no shop")

    /** The total count and a page of the caller's shop's sold items that no review names yet, newest order first. */
    private fun unreviewed(r: StubBackend.Req, vendorId: Long?, limit: Int?, offset: Int?): Pair<Int, List<Pair<Order, OrderItem>>> {
        if (vendorId != mine(r)) s.fail(403, "vendor_id", "Not your shop")
        val reviewed = state.reviews.values.map { it.itemId }.toSet()
        val all = state.orders.values.filter { it.vendorId == vendorId }.reversed()
            .flatMap { o -> o.items.filter { it.id !in reviewed }.map { o to it } }
        return all.size to all.drop(offset ?: 0).take(limit ?: all.size)
    }

    /** GraphQL getUnreviewdItems (the older unsaved tab, and with limit 0 its count). */
    fun graphql(r: StubBackend.Req, query: String, vars: Map<*, *>): Map<String, Any?>? {
        if (!Regex("query\\s+getUnreviewdItems\\b").containsMatchIn(query)) return null
        val page = unreviewed(r, vars["vendorId"]?.toString()?.toLongOrNull(), (vars["limit"] as? Number)?.toInt(), (vars["offset"] as? Number)?.toInt())
        return mapOf("data" to mapOf("getUnreviewedItemsList" to mapOf("__typename" to "UnreviewedItemsList", "totalCount" to page.first,
            "unreviewedItems" to page.second.map { (o, i) ->
                val buyer = state.users[o.customerId]
                mapOf("__typename" to "UnreviewedItem", "orderPaidAt" to State.date(o.paidAt), "item" to mapOf("__typename" to "OrderItem",
                    "id" to i.id.toString(),
                    "user" to mapOf("__typename" to "User", "name" to buyer?.name, "hashId" to buyer?.hashId, "avatar" to null),
                    "product" to mapOf("__typename" to "Product",
                        "photo" to state.products[i.productId]?.let { mapOf("__typename" to "Photo", "url" to it.photoUrl) })))
            })))
    }

    private fun reviewJson(v: Review, shop: Vendor): Map<String, Any?> {
        val buyer = state.users[v.userId]
        val owner = state.users[shop.ownerId]
        val p = state.products[v.productId]
        val photo = p?.let { mapOf("LARGE" to it.photoUrl, "MEDIUM" to it.photoUrl, "SMALL" to it.photoUrl, "EXTRA_SMALL" to it.photoUrl) }
        return mapOf("id" to v.id.toString(), "productId" to v.productId.toString(), "invoice_id" to v.orderId, "star" to v.star,
            "user_id" to v.userId, "description" to v.description, "createdAt" to State.date(v.createdAt), "reasonIds" to emptyList<Any>(),
            "product" to mapOf("product_name" to p?.title, "id" to v.productId, "price" to p?.price, "primary_price" to p?.price,
                "vendor_id" to shop.id, "vendor_title" to shop.title, "photo" to photo),
            "user" to mapOf("id" to v.userId, "name" to buyer?.name, "hash_id" to buyer?.hashId, "photo" to null),
            "answers" to v.answers.mapIndexed { n, (words, at) ->
                mapOf("id" to "${v.id}-${n + 1}", "parent_id" to v.id.toString(), "description" to words, "created_at" to State.date(at),
                    "updated_at" to State.date(at), "is_public" to true,
                    "user" to mapOf("id" to shop.ownerId, "name" to owner?.name, "hash_id" to owner?.hashId, "photo" to null))
            })
    }
}
