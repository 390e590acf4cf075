// Stand-in for the Bratera seller app's servers (see StubBackend.kt): team purchase as its landing (TeamPurchaseFragment)
// and product screens call it: the landing's shop-products row (whether the shop has a product in a group buy, the
// rules, the product host's url), the shop's products by page (by name, in a group buy or not), and a product put in a
// group buy with its discount and group size, changed and taken out.
package stub.backend

class TeamPurchaseRoutes(private val s: StubBackend) {
    /** The products in a group buy: product id to its discount percent and group size. */
    val groupBuys = linkedMapOf<Long, Pair<Int, Int>>()

    private fun mine(r: StubBackend.Req): Long = s.requireCaller(r).vendorId ?: s.fail(403, null, "The caller has no shop")

    private fun ownProduct(r: StubBackend.Req): Long = r.groups[0].toLong()
        .takeIf { s.state.products[it]?.vendorId == mine(r) } ?: s.fail(404, null, "Product ${r.groups[0]} not found")

    private fun json(p: Product) = groupBuys[p.id].let { g ->
        // the shop picks its group's size (2, 3 or 4) itself rather than by the discount's range
        mapOf("discountPercent" to g?.first, "groupSize" to g?.second, "is_group_buy" to (g != null), "unlocked_group_size" to true,
            "product" to mapOf("id" to p.id, "name" to p.title, "price" to p.price, "primaryPrice" to p.price, "stock" to p.inventory,
                "photo" to mapOf("url" to p.photoUrl), "status" to mapOf("id" to p.status, "title" to "Active")),
            "status" to mapOf("id" to 1, "title" to if (g != null) "In a group buy" else "Not in a group buy"))
    }

    fun register() {
        s.route("GET", "/explore/api_v1.0/user/team_purchase/([^/]+)") { r ->
            val shop = mine(r)
            val inGroupBuy = s.state.products.values.any { it.vendorId == shop && it.id in groupBuys }
            mapOf("tabs" to mapOf<String, String>(), "meta" to mapOf("active_tab" to (r.q("tab") ?: "team_purchase_landing"), "last_rank" to "1"),
                "items" to listOf(mapOf("name" to "products", "title" to "", "more_link" to "", "description" to "", "tab_name" to "",
                    "rank" to 1, "type" to "1000", "ui" to "tp_vendor_products",
                    "result" to listOf(mapOf("id" to shop, "metadata" to mapOf("result" to inGroupBuy))),
                    "meta_data" to mapOf("all_products_title" to "All products", "group_buy_product_title" to "Group buy products",
                        "group_buy_product_url" to "", "product_url" to "${s.baseUrl}api_v1.0/products",
                        "rules" to listOf(mapOf("text" to "Buyers who join a group get the group's discount"),
                            mapOf("text" to "A group buy ends when its group is full"))))))
        }
        s.route("GET", "/api_v1.0/products") { r ->
            val shop = mine(r)
            val search = r.q("search").orEmpty()
            val groupBuy = r.q("is_group_buy") == "true"
            val offset = r.q("offset")?.toIntOrNull() ?: 0
            val size = r.q("size")?.toIntOrNull() ?: 10
            val page = s.state.products.values.filter { it.vendorId == shop && it.title.contains(search, ignoreCase = true) && (!groupBuy || it.id in groupBuys) }
                .drop(offset).take(size)
            mapOf("groupBuyProducts" to page.map(::json), "offset" to offset, "size" to page.size)
        }
        s.route("POST", "/api_v1.0/products/(\\d+)") { r -> keep(r, ownProduct(r)) }
        s.route("PUT", "/api_v1.0/products/(\\d+)") { r -> keep(r, ownProduct(r).takeIf { it in groupBuys } ?: s.fail(404, null, "The product is in no group buy")) }
        s.route("DELETE", "/api_v1.0/products/(\\d+)") { r ->
            groupBuys.remove(ownProduct(r)) ?: s.fail(404, null, "The product is in no group buy")
            mapOf("result" to true, "message" to "The product left its group buy")
        }
    }

    private fun keep(r: StubBackend.Req, id: Long): Map<String, Any?> {
        val discount = r.json.long("discount_percent")?.toInt() ?: s.fail(422, "discount_percent", "Give the group's discount")
        val size = r.json.long("group_size")?.toInt() ?: s.fail(422, "group_size", "Give the group's size")
        groupBuys[id] = discount to size
        return mapOf("result" to true, "message" to "The group buy is saved")
    }
}
