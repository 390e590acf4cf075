// Stand-in for the Bratera seller app's servers (see StubBackend.kt): a shop's shelves over the products in State.kt,
// as the shelf screens call them: the shop's shelf list, a shelf made, read, changed (title, description, cover) and
// deleted, the shelves' order, the products put on and taken off a shelf (and one product put on several shelves);
// the products the shelf's product picker lists are ProductRoutes.kt's products-variant.
package stub.backend

import com.google.gson.JsonParser

class Shelf(val id: Long, val vendorId: Long, var title: String, var description: String?, var coverId: Long?, var order: Int) {
    val productIds = linkedSetOf<Long>()
}

class ShelfRoutes(private val s: StubBackend) {
    private val state get() = s.state

    /** Every shop's shelves, by id. */
    val shelves = linkedMapOf<Long, Shelf>()

    private fun mine(r: StubBackend.Req): Long = s.requireCaller(r).vendorId ?: s.fail(403, null, "The caller has no shop")

    private fun shelfOf(r: StubBackend.Req, id: String): Shelf =
        shelves[id.toLong()]?.takeIf { it.vendorId == mine(r) } ?: s.fail(404, "shelve_id", "قفسه پیدا نشد.")

    private fun photo(p: Product) = mapOf("id" to p.id, "extra_small" to p.photoUrl, "small" to p.photoUrl,
        "medium" to p.photoUrl, "large" to p.photoUrl)

    private fun productJson(p: Product) = mapOf("id" to p.id, "title" to p.title, "photo" to photo(p), "price" to p.price,
        "primary_price" to p.price, "inventory" to p.inventory, "preparation_day" to 2,
        "status" to mapOf("id" to 2976, "title" to "منتشر شده"), "salesCount" to 0, "viewCount" to 0)

    private fun shelfJson(sh: Shelf) = mapOf("id" to sh.id, "title" to sh.title, "description" to sh.description,
        "cover" to sh.coverId?.let { id -> mapOf("id" to id, "url" to (state.files[id]?.let(s::fileUrl) ?: "")) },
        "product_count" to sh.productIds.size)

    /** The title, description and cover of a shelf from the request; a shelf needs a title. */
    private fun fill(sh: Shelf, r: StubBackend.Req) {
        sh.title = r.json.str("title")?.takeIf { it.isNotBlank() } ?: s.fail(400, "title", "عنوان قفسه را وارد کنید.")
        sh.description = r.json.str("description")
        sh.coverId = r.json.long("cover_id")?.takeIf { it > 0 }
    }

    fun register() {
        s.route("GET", "/api_v2/shelve/list/(\\d+)") { r ->
            shelves.values.filter { it.vendorId == r.groups[0].toLong() }.sortedBy { it.order }.map(::shelfJson)
        }
        s.route("POST", "/api_v2/shelve") { r ->
            val vendorId = mine(r)
            val sh = Shelf(state.id(), vendorId, "", null, null, shelves.values.count { it.vendorId == vendorId })
            fill(sh, r)
            shelves[sh.id] = sh
            mapOf("id" to sh.id)
        }
        s.route("PUT", "/api_v2/shelve/order") { r ->
            val vendorId = mine(r)
            JsonParser.parseString(r.text).asJsonArray.map { it.asJsonObject }.forEach { item ->
                val sh = shelves[item.long("id")]?.takeIf { it.vendorId == vendorId } ?: s.fail(404, "id", "قفسه پیدا نشد.")
                sh.order = item.long("order")?.toInt() ?: s.fail(400, "order", "order is required")
            }
            emptyMap<String, Any>()
        }
        s.route("GET", "/api_v2/shelve/(\\d+)") { r -> shelfOf(r, r.groups[0]).let { mapOf("id" to it.id, "title" to it.title, "description" to it.description) } }
        s.route("PUT", "/api_v2/shelve/(\\d+)") { r -> fill(shelfOf(r, r.groups[0]), r); emptyMap<String, Any>() }
        s.route("DELETE", "/api_v2/shelve/(\\d+)") { r -> shelves.remove(shelfOf(r, r.groups[0]).id); emptyMap<String, Any>() }
        s.route("GET", "/api_v2/shelve/(\\d+)/products_id") { r -> shelfOf(r, r.groups[0]).productIds.toList() }
        s.route("GET", "/api_v2/shelve/(\\d+)/products") { r ->
            shelfOf(r, r.groups[0]).productIds.mapNotNull { state.products[it] }.map(::productJson)
        }
        s.route("PUT", "/api_v2/shelve/(\\d+)/products") { r ->
            val sh = shelfOf(r, r.groups[0])
            val added = r.json.longs("include_products")
            added.forEach { id -> state.products[id]?.takeIf { it.vendorId == sh.vendorId } ?: s.fail(404, "include_products", "محصول $id پیدا نشد.") }
            sh.productIds += added
            sh.productIds -= r.json.longs("exclude_products").toSet()
            emptyMap<String, Any>()
        }
        s.route("DELETE", "/api_v2/shelve/delete/product") { r ->
            val sh = shelfOf(r, r.json.str("shelve_id") ?: s.fail(400, "shelve_id", "shelve_id is required"))
            if (!sh.productIds.remove(r.json.long("product_id"))) s.fail(404, "product_id", "این محصول در قفسه نیست.")
            emptyMap<String, Any>()
        }
        s.route("POST", "/api_v2/shelve/assign/product") { r ->
            val vendorId = mine(r)
            val product = state.products[r.json.long("product_id")]?.takeIf { it.vendorId == vendorId }
                ?: s.fail(404, "product_id", "محصول پیدا نشد.")
            r.json.longs("shelves_id").forEach { id ->
                (shelves[id]?.takeIf { it.vendorId == vendorId } ?: s.fail(404, "shelves_id", "قفسه پیدا نشد.")).productIds += product.id
            }
            emptyMap<String, Any>()
        }
    }
}
