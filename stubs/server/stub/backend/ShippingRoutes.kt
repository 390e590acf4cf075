// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the older shop settings' shipping methods, served from
// AccountRoutes' GraphQL route: the market's methods (the ones the order screens name, OrderRoutes.kt) with their base costs,
// and the caller's shop's choice, which customizeShippingMethods keeps, with the shop's free-shipping amounts in its settings
// (the shop's read gives these back); and the newer shipping screen's REST calls over the same state: the market's methods,
// the shop's chosen ones with their costs, and its choice kept.
package stub.backend

class ShippingRoutes(private val s: StubBackend) {
    /** Each shop's chosen methods by the shop's id: the method's enum, whether its costs are the shop's own, and those costs. */
    val chosen = linkedMapOf<Long, List<Map<String, Any?>>>()

    private fun shop(r: StubBackend.Req) = s.state.vendors[s.requireCaller(r).vendorId ?: s.fail(403, null, "The caller has no shop")]!!

    /** A method as ShippingMethodModel reads it (its cost for each further item under the key the app spells so). */
    private fun rest(id: Int, base: Int, more: Int, own: Boolean) =
        mapOf("base_cost" to base, "additioanl_cost" to more, "method" to mapOf("id" to id, "title" to s.orders.methods[id]), "is_private" to own)

    init {
        s.route("GET", "/api_v2/vendor/default-shipping-methods") { r -> shop(r); BASE.values.map { (id, base, more) -> rest(id, base, more, false) } }
        s.route("GET", "/api_v2/vendor/working-shipping-methods") { r ->
            chosen[shop(r).id].orEmpty().map { m ->
                val (id, base, more) = BASE.getValue(m["method"].toString())
                rest(id, (m["base_cost"] as? Number)?.toInt() ?: base, (m["additional_cost"] as? Number)?.toInt() ?: more, m["is_customized"] == true)
            }
        }
        s.route("PUT", "/api_v2/vendor/shipping-method") { r ->
            val shop = shop(r)
            val methods = r.json.get("shipping_methods")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
            chosen[shop.id] = methods.map { m ->
                val enum = BASE.entries.firstOrNull { it.value.first.toLong() == m.long("method_id") }?.key ?: s.fail(422, "method_id", "No shipping method ${m.long("method_id")}")
                mapOf("method" to enum, "is_customized" to (m.str("is_customized") == "true"), "base_cost" to m.long("base_cost"), "additional_cost" to m.long("additional_cost"))
            }
            mapOf("success" to true)
        }
    }

    fun graphql(r: StubBackend.Req, query: String, variables: Map<*, *>): Map<String, Any?>? {
        if (Regex("query\\s+getBaseShippingMethods\\b").containsMatchIn(query)) return mapOf("data" to mapOf("items" to BASE.map { (enum, m) ->
            mapOf("__typename" to "BaseShippingMethod", "method" to mapOf("__typename" to "Method", "id" to m.first.toString(),
                "title" to s.orders.methods[m.first]), "methodEnum" to enum, "baseCost" to m.second, "additionalCost" to m.third)
        }))
        if (!Regex("mutation\\s+customizeShippingMethods\\b").containsMatchIn(query)) return null
        val shop = shop(r)
        val methods = (variables["shippingMethods"] as? List<*>).orEmpty().map { it as Map<*, *> }
        methods.firstOrNull { it["methodId"] !in BASE }?.let { return graphqlError("No shipping method ${it["methodId"]}") }
        chosen[shop.id] = methods.map { m -> mapOf("method" to m["methodId"], "is_customized" to m["isCustomized"],
            "base_cost" to m["baseCost"]?.toString()?.toLongOrNull(), "additional_cost" to m["additionalCost"]?.toString()?.toLongOrNull()) }
        (variables["freeShipping"] as? Map<*, *>)?.let { free ->
            listOf("freeShippingToSameCity" to "free_shipping_to_same_city", "freeShippingToIran" to "free_shipping_to_iran")
                .forEach { (from, to) -> shop.settings[to] = (free[from] as? Number)?.toLong() }
        }
        return mapOf("data" to mapOf("result" to mapOf("__typename" to "Result", "success" to true, "message" to null, "custom" to null)))
    }

    private fun graphqlError(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

    companion object {
        /** The market's shipping methods by their enum: the method's id, its base cost and its cost for each further item (rials). */
        val BASE = linkedMapOf("SPECIAL" to Triple(3197, 180_000, 40_000), "EXPRESS" to Triple(3198, 250_000, 50_000),
            "COURIER" to Triple(3259, 300_000, 0))
    }
}
