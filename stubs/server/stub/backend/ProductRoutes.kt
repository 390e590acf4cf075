// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the core host's product catalogue
// as the product editor calls it: the category tree, a category's attributes and variation
// properties (none here), a new product created from the editor's steps (its picture one of the
// uploaded files), a product read (with the statistics host's figures, which share its path), changed by the editor,
// its stock or status patched, the editor's hints by category, and the shop's products listed back (products-variant:
// the product list's, by status, stock, price and preparation days, in the order asked, and the shelf pickers', by name or shelf; vendor/products: the bulk edit screens',
// sorted) and changed in bulk (product/batch: stock, price with its primary price, order, status; GraphQL's batchEditProducts
// of the older order and price screens: order, price, stock); the bulk actions
// (preparation days set on the products named or filtered: REST and GraphQL, their history and the products each
// could not change); and GraphQL's vendorProducts and setProductPublishStatus, the older product list's.
package stub.backend

import com.google.gson.JsonObject
import java.util.Date

/** A bulk action: the preparation [days] set on the products [done]; [failed] names those it could not change. */
class BulkAction(val id: Long, val vendorId: Long, val days: Int, val done: List<Long>, val failed: List<Long>) {
    val endedAt = Date()
}

class ProductRoutes(private val s: StubBackend) {
    private val state get() = s.state

    /** The category tree: id to (parent id, title); 0 is the root. */
    val categories = linkedMapOf(
        1L to (0L to "Home and kitchen"), 11L to (1L to "Mugs and cups"), 12L to (1L to "Kitchen textiles"),
        2L to (0L to "Clothing"), 21L to (2L to "Scarves"), 22L to (2L to "Bags"),
    )

    /**
     * The editor's hints by top category: each of its steps (title, photos, descriptions, shipping_information, price,
     * attributes) to its hints' words.
     */
    private val hints = mapOf(
        1L to mapOf(
            "title" to listOf("Name the material and the size, e.g. \"Ceramic mug, 350 ml\"."),
            "photos" to listOf("Show the product on a plain, light background.", "Add a picture of it in use, on a table or in a kitchen."),
            "descriptions" to listOf("Say how to wash it and whether it is dishwasher safe."),
            "shipping_information" to listOf("Wrap glass and ceramics in bubble wrap and count the box in the packaged weight."),
            "price" to listOf("A set of several pieces sells better priced as one product."),
        ),
        2L to mapOf(
            "title" to listOf("Name the fabric and the colour, e.g. \"Cotton shawl, navy\"."),
            "photos" to listOf("Show it worn, and a close picture of the fabric."),
            "descriptions" to listOf("Give the size and how to wash and iron it."),
            "price" to listOf("Price each colour or size that costs more as a variant of its own."),
        ),
    )

    /** What a product was last sent with (its creation's or edit's request body), by product id. */
    val created = linkedMapOf<Long, JsonObject>()

    /** The bulk actions asked for, by id. */
    val bulkActions = linkedMapOf<Long, BulkAction>()

    /** A discounted product's regular price (its price is then the discounted one), and each product's order, by id. */
    val primaryPrices = mutableMapOf<Long, Long>()
    val orders = mutableMapOf<Long, Int>()

    fun register() {
        s.route("GET", "/api_v2/category") { _ -> children(0) }
        s.route("GET", "/api_v2/category/(\\d+)/(attributes|variation_properties)") { r ->
            if (r.groups[0].toLong() !in categories) s.fail(404, "category_id", "دسته‌بندی پیدا نشد.")
            emptyList<Any>()
        }
        s.route("POST", "/api_v1.0/product") { r -> create(r) }
        // the core host's product read and the statistics host's figures of it: one path on both
        s.route("GET", "/api_v1.0/product/(\\d+)") { r -> read(r) }
        s.route("PUT", "/api_v2/product") { r ->
            fill(own(r, r.json.long("id")), r.json)
            emptyMap<String, Any?>()
        }
        s.route("PATCH", "/api_v2/product") { r -> patch(r) }
        s.route("GET", "/api_v1.0/hint/(\\d+)") { r -> hintsOf(r.groups[0].toLong()) }
        s.route("POST", "/api_v2/product/bulk-action/request") { r -> bulkRequest(r) }
        s.route("GET", "/api_v2/product/bulk-action/result/(\\d+)") { r -> bulkResult(r) }
        s.route("GET", "/api_v2/vendor/products-variant") { r -> list(r) }
        s.route("GET", "/api_v2/vendor/products") { r -> list(r, bulk = true) }
        s.route("PUT", "/api_v2/product/batch") { r -> batch(r) }
    }

    private fun children(parent: Long): List<Map<String, Any?>> = categories.filter { it.value.first == parent }.map { (id, c) ->
        mapOf("id" to id, "title" to c.second, "parent_id" to parent, "children" to children(id))
    }

    private fun mine(r: StubBackend.Req): Long = s.requireCaller(r).vendorId ?: s.fail(403, null, "The caller has no shop")

    /** The caller's product [id]; another shop's is not found. */
    private fun own(r: StubBackend.Req, id: Long?): Product =
        state.products[id]?.takeIf { it.vendorId == mine(r) } ?: s.fail(404, "id", "Product $id not found")

    private fun create(r: StubBackend.Req): Map<String, Any?> {
        val p = Product(state.id(), mine(r), "", 0, 0, "")
        fill(p, r.json)
        state.products[p.id] = p
        return mapOf("id" to p.id, "isProductForRevision" to false)
    }

    /** The editor's product (a creation's or an edit's body) checked and kept on [p]; a refused one leaves [p] as it was. */
    private fun fill(p: Product, body: JsonObject) {
        val name = body.str("name")?.trim().orEmpty().ifEmpty { s.fail(422, "name", "نام محصول را وارد کنید.") }
        val category = body.long("category_id")?.takeIf { id -> id in categories && categories.values.none { it.first == id } }
            ?: s.fail(422, "category_id", "دسته‌بندی پیدا نشد.")
        val photo = body.long("photo")?.let { state.files[it] } ?: s.fail(422, "photo", "عکس اصلی محصول پیدا نشد.")
        (body.longs("photos")).firstOrNull { it !in state.files }?.let { s.fail(422, "photos", "فایل $it پیدا نشد.") }
        val price = body.long("price")?.takeIf { it > 0 } ?: s.fail(422, "price", "قیمت محصول را وارد کنید.")
        val stock = body.long("stock")?.toInt()?.takeIf { it >= 0 } ?: s.fail(422, "stock", "موجودی محصول را وارد کنید.")
        p.title = name; p.price = price; p.inventory = stock; p.photoUrl = s.fileUrl(photo); p.status = body.long("status")?.toInt() ?: 2976
        p.categoryId = category; p.description = body.str("description").orEmpty(); p.preparationDays = body.long("preparation_days")?.toInt() ?: 0
        p.netWeight = body.str("decimal_weight")?.toFloatOrNull() ?: 0f; p.packagedWeight = body.long("package_weight")?.toInt() ?: 0
        // a discounted product's price is the discounted one, its primary price the regular one
        body.long("primary_price")?.let { primaryPrices[p.id] = it } ?: primaryPrices.remove(p.id)
        created[p.id] = body.deepCopy().also { it.addProperty("category_id", category) }
    }

    /** A stored picture in each of the sizes that the app reads (PhotoResponseModel). */
    fun photoJson(f: StoredFile) = s.fileUrl(f).let { url -> mapOf("id" to f.id, "extra_small" to url, "small" to url, "medium" to url, "large" to url) }

    private fun categoryJson(id: Long): Map<String, Any?>? = categories[id]?.let { (parent, title) ->
        mapOf("id" to id, "title" to title, "parent_id" to parent, "placeholder" to null, "parent" to categoryJson(parent))
    }

    /**
     * The product as the editor reads it (ProductResponseModel): no variants nor attributes here; the cities it is sent
     * to (none: country-wide). The statistics host answers the same path, so its figures come too: views (none counted
     * here), sales (the orders it is in) and the buyers' stars.
     */
    private fun read(r: StubBackend.Req): Map<String, Any?> {
        val p = state.products[r.groups[0].toLong()] ?: s.fail(404, "id", "Product ${r.groups[0]} not found")
        val sent = created[p.id]
        val cities = sent?.longs("shipping_city_ids").orEmpty().mapNotNull { city ->
            state.provinces.entries.firstNotNullOfOrNull { (id, province) ->
                province.second[city.toInt()]?.let { mapOf("id" to city, "title" to it, "parent" to mapOf("id" to id, "title" to province.first)) }
            }
        }
        val stars = state.reviews.values.filter { it.productId == p.id }.map { it.star }
        return mapOf(
            "id" to p.id, "title" to p.title, "description" to p.description, "price" to p.price, "primary_price" to primaryPrices[p.id],
            "inventory" to p.inventory, "preparation_day" to p.preparationDays, "net_weight_decimal" to p.netWeight,
            "packaged_weight" to p.packagedWeight, "status" to mapOf("id" to statusOf(p), "title" to statusTitle(p)),
            "is_active" to (statusOf(p) == 2976), "photo" to fileOf(p.photoUrl)?.let(::photoJson),
            "photos" to sent?.longs("photos").orEmpty().mapNotNull { state.files[it] }.map(::photoJson), "video" to null,
            "category" to p.categoryId?.let(::categoryJson), "allow_category_change" to true, "attribute_groups" to emptyList<Any>(),
            "variants" to emptyList<Any>(), "has_selectable_variation" to false, "shipping_area" to cities,
            "shipping_data" to sent?.obj("shipping_data").plain(),
            "all_time_visits" to mapOf("aggregate" to 0), "sales_count" to mapOf("aggregate" to sales(p)),
            "rating" to mapOf("product_id" to p.id, "rating" to if (stars.isEmpty()) 0.0 else Math.round(stars.average() * 10) / 10.0,
                "signals" to stars.size) + (1..5).associate { n -> "star$n" to stars.count { it == n } },
        )
    }

    private fun fileOf(url: String) = state.files.values.firstOrNull { s.fileUrl(it) == url }

    /** PATCH api_v2/product: the caller's product's stock (zeroed from its row) or status, whichever is sent. */
    private fun patch(r: StubBackend.Req): Map<String, Any?> {
        val p = own(r, r.json.long("id"))
        val stock = r.json.long("stock")?.toInt()
        val status = r.json.long("status")?.toInt()
        if (stock != null && stock < 0) s.fail(422, "stock", "موجودی محصول را وارد کنید.")
        if (status != null && status !in statusNames) s.fail(422, "status", "Unknown product status $status")
        stock?.let { p.inventory = it }
        status?.let { p.status = it }
        return mapOf("id" to p.id, "isProductForRevision" to false)
    }

    /** The hints of the category's top category, each with an id of its own; a category not in the tree is not found. */
    private fun hintsOf(category: Long): Map<String, Any?> {
        var top = category.takeIf { it in categories } ?: s.fail(404, "category_id", "دسته‌بندی پیدا نشد.")
        while (categories[top]!!.first != 0L) top = categories[top]!!.first
        val steps = hints[top].orEmpty()
        return listOf("title", "photos", "descriptions", "shipping_information", "price", "attributes").withIndex().associate { (i, step) ->
            step to steps[step].orEmpty().mapIndexed { n, text -> mapOf("id" to top * 100 + i * 10 + n, "description" to text, "photo_url" to null) }
        }
    }

    /** The product's status code; the seeded products' 1 (chat's "published") is the catalogue's published, 2976. */
    private fun statusOf(p: Product) = if (p.status == 1) 2976 else p.status

    private fun statusTitle(p: Product) = if (statusOf(p) == 2976) "Published" else "Not published"

    /** Each product named changes the fields it is sent; a product not of the caller's shop refuses the whole batch. */
    private fun batch(r: StubBackend.Req): Map<String, Any?> {
        val vendorId = mine(r)
        val items = r.json.getAsJsonArray("products")?.map { it.asJsonObject } ?: s.fail(422, "products", "No products")
        val products = items.map { item ->
            state.products[item.long("id")]?.takeIf { it.vendorId == vendorId } ?: s.fail(404, "id", "Product ${item.long("id")} not found")
        }
        products.zip(items).forEach { (p, item) ->
            item.long("stock")?.let { p.inventory = it.toInt() }
            item.long("price")?.let { p.price = it; item.long("primary_price")?.let { primary -> primaryPrices[p.id] = primary } ?: primaryPrices.remove(p.id) }
            item.long("order")?.let { orders[p.id] = it.toInt() }
            item.long("status")?.let { p.status = it.toInt() }
        }
        return emptyMap()
    }

    /**
     * A bulk action of the caller's shop: the [days] (an action that sets preparation days, 0 to 30) set on each of its
     * products named in [ids] or, with none named, on each that [matches] the filter; a product named that is not the
     * shop's is one it could not change. It is done at once.
     */
    private fun bulk(vendorId: Long, ids: List<Long>, matches: (Product) -> Boolean, days: Int?): BulkAction {
        if (days == null || days !in 0..30) s.fail(422, "action", "Set the preparation days, from 0 to 30")
        val (done, failed) = if (ids.isEmpty()) state.products.values.filter { it.vendorId == vendorId && matches(it) }.map { it.id } to emptyList<Long>()
            else ids.partition { state.products[it]?.vendorId == vendorId }
        done.forEach { state.products[it]!!.preparationDays = days }
        return BulkAction(state.id(), vendorId, days, done, failed).also { bulkActions[it.id] = it }
    }

    /** The newer bulk edit's request: its product filter (ids, status codes, stock, preparation days, price) and actions. */
    private fun bulkRequest(r: StubBackend.Req): Map<String, Any?> {
        val filter = r.json.obj("product_filter") ?: JsonObject()
        val statuses = filter.longs("status")
        val ranges = listOf("stock", "preparation_day", "price").associateWith { filter.obj(it).plain() }
        // a preparation days SET (4101); no product here is under review, so the review statuses narrow nothing
        val days = r.json.getAsJsonArray("action")?.map { it.asJsonObject }
            ?.firstOrNull { it.str("field") == "preparationDays" && it.str("action") == "4101" }?.long("value")?.toInt()
        val action = bulk(mine(r), filter.longs("product_id"), { p ->
            (statuses.isEmpty() || statusOf(p).toLong() in statuses) && ranges["stock"].holds(p.inventory.toLong()) &&
                ranges["preparation_day"].holds(p.preparationDays.toLong()) && ranges["price"].holds(p.price)
        }, days)
        return mapOf("id" to action.id, "status" to mapOf("id" to COMPLETE, "title" to "Complete"))
    }

    /** The products a bulk action changed, a page of limit from offset. */
    private fun bulkResult(r: StubBackend.Req): Map<String, Any?> {
        val action = bulkActions[r.groups[0].toLong()]?.takeIf { it.vendorId == mine(r) } ?: s.fail(404, "bulk_action_id", "Bulk action ${r.groups[0]} not found")
        val found = action.done.mapNotNull { state.products[it] }
        val rows = found.drop(r.q("offset")?.toIntOrNull() ?: 0).take(r.q("limit")?.toIntOrNull() ?: found.size).map { row(it, bulk = true) }
        return mapOf("products" to rows, "products_count" to found.size, "result_count" to rows.size)
    }

    /**
     * GraphQL of the older screens: the products' order, prices or stock changed in a batch (batchEditProducts of the
     * older order and price screens), a product published or not (setProductPublishStatus), a bulk action asked for
     * (createVendorBulkActionRequest, filtered by status names, stock, preparation days and price ranges), a shop's
     * bulk actions, newest first (getBulkActions, by the shop's id, sent without a token) and the products one could
     * not change (getBulkActionUnsuccessfulProducts).
     */
    fun graphql(r: StubBackend.Req, query: String, vars: Map<*, *>): Map<String, Any?>? {
        val op = Regex("(?:query|mutation)\\s+(\\w+)").find(query)?.groupValues?.get(1)
        val result: Any? = when (op) {
            "setProductPublishStatus" -> {
                own(r, vars["productId"]?.toString()?.toLongOrNull()).status = if (vars["publish"] == true) 2976 else 3790
                true
            }
            "changeProductsOrder", "changeProductsPrice", "chagneProductsStock" -> {
                // batchEditProducts: each product named keeps the order, price (in toman, as the price screens type it;
                // its primary price the one before a discount) or stock it is sent; one not of the caller's shop refuses the whole batch
                val items = (vars["products"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                val vendorId = mine(r)
                val products = items.map { item ->
                    state.products[item["id"]?.toString()?.toLongOrNull()]?.takeIf { it.vendorId == vendorId }
                        ?: return mapOf("data" to null, "errors" to listOf(mapOf("message" to "Product ${item["id"]} not found",
                            "category" to "BusinessLogic", "messages" to mapOf("message" to listOf("Product ${item["id"]} not found")))))
                }
                products.zip(items).map { (p, item) ->
                    (item["order"] as? Number)?.let { orders[p.id] = it.toInt() }
                    (item["stock"] as? Number)?.let { p.inventory = it.toInt() }
                    (item["price"] as? Number)?.let { price ->
                        p.price = price.toLong() * 10
                        (item["primaryPrice"] as? Number)?.toLong()?.times(10)?.takeIf { it != p.price }?.let { primaryPrices[p.id] = it } ?: primaryPrices.remove(p.id)
                    }
                    mapOf("__typename" to "Product", "id" to "${p.id}", "name" to p.title, "price" to p.price,
                        "primaryPrice" to (primaryPrices[p.id] ?: p.price), "stock" to p.inventory, "order" to (orders[p.id] ?: 0))
                }
            }
            "createVendorBulkActionRequest" -> {
                val statuses = (vars["statuses"] as? List<*>).orEmpty()
                val days = (vars["actions"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                    .firstOrNull { it["field"] == "PREPARATION_DAYS" && it["action"] == "SET" }?.get("value") as? Number
                val ids = (vars["products"] as? List<*>).orEmpty().mapNotNull { it?.toString()?.toLongOrNull() }
                val action = bulk(mine(r), ids, { p ->
                    (statuses.isEmpty() || statusNames[statusOf(p)] in statuses) && vars["stock"].holds(p.inventory.toLong()) &&
                        vars["preparationDays"].holds(p.preparationDays.toLong()) && vars["price"].holds(p.price)
                }, days?.toInt())
                mapOf("__typename" to "ProductBulkAction", "id" to "${action.id}",
                    "status" to mapOf("__typename" to "Status", "id" to "$COMPLETE", "title" to "Complete"))
            }
            "getBulkActions" -> state.vendors[vars["vendorId"]?.toString()?.toLongOrNull()]?.let { v ->
                mapOf("__typename" to "Vendor", "productBulkActions" to mapOf("__typename" to "ProductBulkActions",
                    "bulkActions" to bulkActions.values.filter { it.vendorId == v.id }.reversed().map { a ->
                        mapOf("__typename" to "ProductBulkAction", "id" to "${a.id}",
                            "action" to listOf(mapOf("__typename" to "BulkActionItem", "field" to "PREPARATION_DAYS")),
                            "successfulCount" to a.done.size, "unsuccessfulCount" to a.failed.size, "endedAt" to State.date(a.endedAt),
                            "status" to mapOf("__typename" to "Status", "id" to "$COMPLETE"))
                    }))
            }
            "getBulkActionUnsuccessfulProducts" -> bulkActions[vars["bulkActionId"]?.toString()?.toLongOrNull()]?.let { a ->
                mapOf("__typename" to "ProductBulkAction", "unsuccessfulProducts" to a.failed.mapNotNull { state.products[it] }.map { p ->
                    mapOf("__typename" to "Product", "id" to "${p.id}", "name" to p.title, "price" to p.price,
                        "preparationDays" to p.preparationDays, "thumbnail" to mapOf("__typename" to "Image", "url" to p.photoUrl))
                })
            }
            else -> return null
        }
        return mapOf("data" to mapOf("result" to result))
    }

    /**
     * GraphQL vendorProducts (the older product list): the caller's shop's products narrowed by its filters (name like,
     * stock at most, status), by the older filter screen's statuses, review statuses and stock, price (rial) and
     * preparation-day ranges, sorted by title, order or sales (the orders it is in), a page of [limit] from [offset].
     * Its `query` carries the screen's name (what the older calls send as their creation tag), not words to look for.
     * The older order screen's [operation] asks them by order; the older price screen's reads its price before the
     * discount as `price`, the discounted one as `discountedPrice`, the name as `productName`.
     */
    fun graphqlVendorProducts(r: StubBackend.Req, vars: Map<*, *>, operation: String = "getProductList"): Map<String, Any?> {
        val vendorId = mine(r)
        val filters = (vars["filters"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        val statuses = (vars["statuses"] as? List<*>).orEmpty()
        val reviewStatuses = (vars["reviewStatuses"] as? List<*>).orEmpty()
        val found = state.products.values.filter { p ->
            p.vendorId == vendorId && (statuses.isEmpty() || statusNames[statusOf(p)] in statuses) &&
                // a product here is never under review nor rejected (its answer's isUnderReview, rejectedAt)
                (reviewStatuses.isEmpty() || "ACCEPTED" in reviewStatuses) && vars["stock"].holds(p.inventory.toLong()) &&
                vars["price"].holds(p.price) && vars["preparationDays"].holds(preparationDays(p)) && filters.all { f ->
                val value = f["value"]?.toString().orEmpty()
                when (f["field"]) {
                    "name" -> p.title.contains(value, ignoreCase = true)
                    "stock" -> p.inventory <= (value.toIntOrNull() ?: 0)
                    "status" -> statusOf(p).toString() == value
                    else -> true
                }
            }
        }.let { found ->
            val sort = vars["sort"] as? Map<*, *> ?: mapOf("field" to "order").takeIf { operation == "getProductsForOrderEditing" }
            when (sort?.get("field")) {
                "title" -> found.sortedBy { it.title }
                "order" -> found.sortedBy { orders[it.id] ?: 0 }
                "salesCount" -> found.sortedBy { sales(it) }
                else -> found
            }.let { if (sort?.get("dir") == "desc") it.reversed() else it }
        }
        val offset = (vars["offset"] as? Number)?.toInt() ?: 0
        val limit = (vars["limit"] as? Number)?.toInt() ?: found.size
        return mapOf("result" to mapOf("totalCount" to found.size, "productList" to found.drop(offset).take(limit).map { p ->
            mapOf("id" to p.id.toString(), "name" to p.title, "thumbnailUrl" to p.photoUrl, "pictureUrl" to p.photoUrl,
                "viewCount" to 0, "saleCount" to sales(p), "ratingValue" to 0, "ratingCount" to 0, "statusId" to statusOf(p).toString(),
                "statusTitle" to if (statusOf(p) == 2976) "Published" else "Not published", "primaryPrice" to primaryPrices[p.id],
                "priceByToman" to p.price / 10, "price" to p.price, "preparationDays" to preparationDays(p),
                "quantity" to p.inventory, "isUnderReview" to false, "rejectedAt" to null, "published" to (statusOf(p) == 2976),
                "order" to (orders[p.id] ?: 0)) + if (operation != "getProductPriceList") emptyMap() else
                mapOf("productName" to p.title, "price" to (primaryPrices[p.id] ?: p.price) / 10, "discountedPrice" to (p.price / 10).takeIf { p.id in primaryPrices })
        }))
    }

    /** The status codes' names in GraphQL's ProductStatus. */
    private val statusNames = mapOf(2976 to "AVAILABLE", 3790 to "NOT_PUBLISHED", 4184 to "ILLEGAL")

    private fun preparationDays(p: Product) = p.preparationDays.toLong()

    /** How many of the orders hold the product. */
    private fun sales(p: Product) = state.orders.values.count { p.id in it.productIds }

    /** A RangeInput (start, end, either absent or null) that holds [value]; no range holds every value. */
    private fun Any?.holds(value: Long): Boolean {
        val range = this as? Map<*, *> ?: return true
        return (range["start"] as? Number)?.let { value >= it.toLong() } != false && (range["end"] as? Number)?.let { value <= it.toLong() } != false
    }

    /** [bulk] (vendor/products): sorted by title or order as asked, the primary price only where the product is discounted. */
    private fun list(r: StubBackend.Req, bulk: Boolean = false): Map<String, Any?> {
        val vendorId = mine(r)
        val statuses = r.qLongs("status")
        val name = r.q("product_name").orEmpty()
        // the shelf pickers ask for the products on a shelf (has_shelve_id)
        val onShelf = r.q("has_shelve_id")?.toLongOrNull()?.takeIf { it > 0 }?.let { s.shelves.shelves[it]?.productIds ?: emptySet() }
        // the newer list's ranges: stock, price (rials), preparation days
        fun inRange(range: String, value: Long) = r.q("${range}_start")?.toLongOrNull()?.let { value >= it } != false &&
            r.q("${range}_end")?.toLongOrNull()?.let { value <= it } != false
        val mine = state.products.values.filter {
            it.vendorId == vendorId && (statuses.isEmpty() || statusOf(it).toLong() in statuses) &&
                it.title.contains(name, ignoreCase = true) && (onShelf == null || it.id in onShelf) &&
                inRange("stock", it.inventory.toLong()) && inRange("price", it.price) && inRange("preparation_day", preparationDays(it))
        }.let { found ->
            when (r.q("order_by").takeIf { bulk }) {
                "title" -> found.sortedBy { it.title }
                "order" -> found.sortedBy { orders[it.id] ?: 0 }
                else -> null
            }?.let { if (r.q("order_type") == "desc") it.reversed() else it } ?: sorted(found.reversed(), r)
        }
        val size = r.q("page-size")?.toIntOrNull() ?: 20
        val page = r.q("page")?.toIntOrNull() ?: 1
        val rows = mine.drop((page - 1) * size).take(size).map { row(it, bulk) }
        return mapOf("products" to rows, "products_count" to mine.size, "result_count" to rows.size)
    }

    /** [newest] (the newest first) in the newer list's order (ProductListSort's field and direction); equals stay newest first. */
    private fun sorted(newest: List<Product>, r: StubBackend.Req): List<Product> {
        val by: Comparator<Product> = when (r.q("order_by")) {
            "title" -> compareBy { it.title }
            "stock" -> compareBy { it.inventory }
            "price" -> compareBy { it.price }
            "created_at" -> compareBy { it.id }
            "order" -> compareBy { orders[it.id] ?: 0 }
            else -> return newest
        }
        return newest.sortedWith(if (r.q("order_type") == "desc") by.reversed() else by)
    }

    private fun row(p: Product, bulk: Boolean) = mapOf(
        "id" to p.id, "title" to p.title, "price" to p.price, "primary_price" to (primaryPrices[p.id] ?: p.price.takeIf { !bulk }), "inventory" to p.inventory,
        "preparation_day" to p.preparationDays, "status" to mapOf("id" to statusOf(p)),
        "salesCount" to 0, "viewCount" to 0, "photo" to mapOf("id" to p.id, "extra_small" to p.photoUrl, "small" to p.photoUrl,
            "medium" to p.photoUrl, "large" to p.photoUrl),
        "category" to p.categoryId?.let { mapOf("id" to it, "title" to categories[it]?.second) })

    companion object {
        /** A bulk action's status once done (RequestStatusEnum.COMPLETE). */
        const val COMPLETE = 4044
    }
}
