// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the core host's product catalogue
// as the product editor calls it: the category tree, a category's attributes and variation
// properties (none here), a new product created from the editor's steps (its picture one of the
// uploaded files) and the shop's products listed back (products-variant: the product list's, by status, and the
// shelf pickers', by name or shelf; vendor/products: the bulk edit screens', sorted) and changed in bulk (product/batch:
// stock, price with its primary price, order); and GraphQL's vendorProducts, the older product list's.
package stub.backend

import com.google.gson.JsonObject

class ProductRoutes(private val s: StubBackend) {
    private val state get() = s.state

    /** The category tree: id to (parent id, title); 0 is the root. */
    val categories = linkedMapOf(
        1L to (0L to "Home and kitchen"), 11L to (1L to "Mugs and cups"), 12L to (1L to "Kitchen textiles"),
        2L to (0L to "Clothing"), 21L to (2L to "Scarves"),
    )

    /** What a created product was sent with (its request body), by product id. */
    val created = linkedMapOf<Long, JsonObject>()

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
        s.route("GET", "/api_v2/vendor/products-variant") { r -> list(r) }
        s.route("GET", "/api_v2/vendor/products") { r -> list(r, bulk = true) }
        s.route("PUT", "/api_v2/product/batch") { r -> batch(r) }
    }

    private fun children(parent: Long): List<Map<String, Any?>> = categories.filter { it.value.first == parent }.map { (id, c) ->
        mapOf("id" to id, "title" to c.second, "parent_id" to parent, "children" to children(id))
    }

    private fun mine(r: StubBackend.Req): Long = s.requireCaller(r).vendorId ?: s.fail(403, null, "The caller has no shop")

    private fun create(r: StubBackend.Req): Map<String, Any?> {
        val vendorId = mine(r)
        val body = r.json
        val name = body.str("name")?.trim().orEmpty().ifEmpty { s.fail(422, "name", "نام محصول را وارد کنید.") }
        val category = body.long("category_id")?.takeIf { id -> id in categories && categories.values.none { it.first == id } }
            ?: s.fail(422, "category_id", "دسته‌بندی پیدا نشد.")
        val photo = body.long("photo")?.let { state.files[it] } ?: s.fail(422, "photo", "عکس اصلی محصول پیدا نشد.")
        (body.longs("photos")).firstOrNull { it !in state.files }?.let { s.fail(422, "photos", "فایل $it پیدا نشد.") }
        val price = body.long("price")?.takeIf { it > 0 } ?: s.fail(422, "price", "قیمت محصول را وارد کنید.")
        val stock = body.long("stock")?.toInt()?.takeIf { it >= 0 } ?: s.fail(422, "stock", "موجودی محصول را وارد کنید.")
        val p = Product(state.id(), vendorId, name, price, stock, s.fileUrl(photo), body.long("status")?.toInt() ?: 2976)
        state.products[p.id] = p
        created[p.id] = body.deepCopy().also { it.addProperty("category_id", category) }
        return mapOf("id" to p.id, "isProductForRevision" to false)
    }

    /** The product's status code; the seeded products' 1 (chat's "published") is the catalogue's published, 2976. */
    private fun statusOf(p: Product) = if (p.status == 1) 2976 else p.status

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
        }
        return emptyMap()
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
                mapOf("productName" to p.title, "price" to (primaryPrices[p.id] ?: p.price), "discountedPrice" to p.price.takeIf { p.id in primaryPrices })
        }))
    }

    /** The status codes' names in GraphQL's ProductStatus. */
    private val statusNames = mapOf(2976 to "AVAILABLE", 3790 to "NOT_PUBLISHED", 4184 to "ILLEGAL")

    private fun preparationDays(p: Product) = created[p.id]?.long("preparation_days") ?: 0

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
        val mine = state.products.values.filter {
            it.vendorId == vendorId && (statuses.isEmpty() || statusOf(it).toLong() in statuses) &&
                it.title.contains(name, ignoreCase = true) && (onShelf == null || it.id in onShelf)
        }.let { found ->
            when (r.q("order_by").takeIf { bulk }) {
                "title" -> found.sortedBy { it.title }
                "order" -> found.sortedBy { orders[it.id] ?: 0 }
                else -> null
            }?.let { if (r.q("order_type") == "desc") it.reversed() else it } ?: found.reversed()
        }
        val size = r.q("page-size")?.toIntOrNull() ?: 20
        val page = r.q("page")?.toIntOrNull() ?: 1
        val rows = mine.drop((page - 1) * size).take(size).map { p ->
            val sent = created[p.id]
            mapOf("id" to p.id, "title" to p.title, "price" to p.price, "primary_price" to (primaryPrices[p.id] ?: p.price.takeIf { !bulk }), "inventory" to p.inventory,
                "preparation_day" to (sent?.long("preparation_days") ?: 0), "status" to mapOf("id" to statusOf(p)),
                "salesCount" to 0, "viewCount" to 0, "photo" to mapOf("id" to p.id, "extra_small" to p.photoUrl, "small" to p.photoUrl,
                    "medium" to p.photoUrl, "large" to p.photoUrl),
                "category" to sent?.long("category_id")?.let { mapOf("id" to it, "title" to categories[it]?.second) })
        }
        return mapOf("products" to rows, "products_count" to mine.size, "result_count" to rows.size)
    }
}
