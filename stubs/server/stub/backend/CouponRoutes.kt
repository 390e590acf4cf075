// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the older coupon screens' GraphQL calls, served
// from AccountRoutes' GraphQL route: the older creator's createCoupon and the maker's createVendorCoupon keep a coupon of
// the caller's shop (its rules and results numbered as the coupon maker numbers them), a taken code refused in the error
// shape ApiErrorHandler reads; the newer maker's POST /api_v1.0/coupon keeps one the same way, a taken code refused (422) in
// the error body BaseFetcher reads; the older list's getCouponList (vendorCoupons) pages the shop's coupons, newest first, and
// its editVendorCoupon switches one off and on. The voucher host's newer list (all_of_vendor) pages the same coupons and
// its switch (disable, enable) switches one off and on.
package stub.backend

import com.google.gson.JsonArray
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Coupon(val id: Long, val vendorId: Long, var title: String, val code: String, var rules: Map<String, List<String>>,
             val results: Map<String, List<String>>)

class CouponRoutes(private val s: StubBackend) {
    /** Every shop's coupons, by id. */
    val coupons = linkedMapOf<Long, Coupon>()

    private fun mine(r: StubBackend.Req): Long = s.requireCaller(r).vendorId ?: s.fail(403, null, "The caller has no shop")

    fun register() {
        // the newer list's page (page_number from 1, ten a page), newest first, rules and results by their numbered ids
        s.route("GET", "/api_v1.0/coupon/all_of_vendor/?") { r ->
            val mine = coupons.values.filter { it.vendorId == mine(r) }.reversed()
            val page = r.q("page_number")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            fun entries(of: Map<String, List<String>>) = of.map { (id, value) -> mapOf("id" to id.toInt(), "value" to value) }
            mapOf("coupons" to mine.drop((page - 1) * 10).take(10).map { mapOf("id" to it.id, "title" to it.title,
                "code" to it.code, "rules" to entries(it.rules), "results" to entries(it.results)) }, "total_count" to mine.size)
        }
        // the newer maker's coupon: its title, code and numbered rules and results kept as sent, a taken code refused
        s.route("POST", "/api_v1.0/coupon/?") { r ->
            val vendorId = mine(r)
            val title = r.json.str("title")?.trim()?.takeIf { it.isNotEmpty() } ?: s.fail(422, "title", "Enter the coupon's title")
            val code = r.json.str("code")?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: s.fail(422, "code", "Enter the coupon code")
            if (coupons.values.any { it.code == code }) s.fail(422, "code", "The coupon code $code is taken")
            fun entries(name: String) = (r.json.getAsJsonArray(name) ?: JsonArray()).map { it.asJsonObject }
                .associate { e -> e["id"].asString to e.getAsJsonArray("value").map { it.asString } }
            val coupon = Coupon(s.state.id(), vendorId, title, code, entries("rules"), entries("results"))
            coupons[coupon.id] = coupon
            mapOf("id" to coupon.id)
        }
        // the newer list's switch: the shop's coupon switched off or on, as the older list's editVendorCoupon does
        s.route("PUT", "/api_v1.0/coupon/(\\d+)/(disable|enable)") { r ->
            val coupon = coupons[r.groups[0].toLong()]?.takeIf { it.vendorId == mine(r) } ?: s.fail(404, "coupon_id", "No such coupon")
            coupon.rules = coupon.rules + ("3730" to listOf((r.groups[1] == "enable").toString()))
            mapOf("id" to coupon.id)
        }
    }

    /** A refusal as ApiErrorHandler reads it: its category and messages, so the screen shows the reason. */
    private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message,
        "category" to "BusinessLogic", "messages" to mapOf("message" to listOf(message)))))

    private fun keep(vendorId: Long, title: String, code: String, rules: Map<String, List<String>>,
                     results: Map<String, List<String>>, field: String): Map<String, Any?> {
        if (coupons.values.any { it.code == code }) return error("The coupon code $code is taken")
        val coupon = Coupon(s.state.id(), vendorId, title, code, rules, results)
        coupons[coupon.id] = coupon
        return mapOf("data" to mapOf(field to mapOf("id" to coupon.id.toString())))
    }

    /** The older creator's coupon (title, code, expiry, a product or shipping percent; usageCount 1 is one use per buyer). */
    fun graphqlCreate(r: StubBackend.Req, field: String, variables: Map<*, *>): Map<String, Any?> {
        val vendorId = mine(r)
        val c = variables["coupon"] as? Map<*, *> ?: return error("No coupon given")
        fun text(name: String) = (c[name] as? String)?.trim()?.takeIf { it.isNotEmpty() }
        val title = text("title") ?: return error("Enter the coupon's title")
        val code = text("code")?.lowercase()?.takeIf { it.length >= 6 } ?: return error("The coupon code needs six or more characters")
        val end = text("expiryDate") ?: return error("Choose the coupon's expiry date")
        val percent = text("productDiscountPercent")
        val shipping = text("shippingDiscountPercent")
        if (percent == null && shipping == null) return error("Give a product or a shipping discount")
        val rules = linkedMapOf("3730" to listOf("true"), "3215" to listOf(end),
            "3213" to listOf(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())))
        text("minimumShoppingAmountForProductDiscount")?.let { rules["3208"] = listOf(it) }
        if ((c["usageCount"] as? Number)?.toLong() == 1L) rules["3209"] = listOf("1")
        val results = linkedMapOf<String, List<String>>()
        percent?.let { results["3224"] = listOf(it) }
        shipping?.let { results["3218"] = listOf(it) }
        return keep(vendorId, title, code, rules, results, field)
    }

    /**
     * The maker's form (a CouponEntity): createVendorCoupon keeps a new coupon, editVendorCoupon saves the shop's coupon's
     * title and, when given, whether it is active.
     */
    fun graphqlVendorCoupon(r: StubBackend.Req, field: String, operation: String, variables: Map<*, *>): Map<String, Any?> {
        val vendorId = mine(r)
        val c = variables["coupon"] as? Map<*, *> ?: return error("No coupon given")
        fun text(name: String) = (c[name] as? String)?.trim()?.takeIf { it.isNotEmpty() }
        fun number(name: String) = (c[name] as? Number)?.toLong()?.toString() ?: text(name)
        val title = text("title") ?: return error("Enter the coupon's title")
        if (operation == "editVendorCoupon") {
            val coupon = coupons[text("id")?.toLongOrNull()]?.takeIf { it.vendorId == vendorId } ?: return error("No such coupon")
            coupon.title = title
            (variables["active"] as? Boolean)?.let { coupon.rules = coupon.rules + ("3730" to listOf(it.toString())) }
            return mapOf("data" to mapOf(field to mapOf("id" to coupon.id.toString())))
        }
        val code = text("couponCode")?.lowercase() ?: return error("Enter the coupon code")
        val rules = linkedMapOf("3730" to listOf("true"), "3213" to listOf(text("startDate")
            ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())))
        text("expiryDate")?.let { rules["3215"] = listOf(it) }
        if (c["hasLimitUsage"] == true) number("limitUsage")?.let { rules["3210"] = listOf(it) }
        if (c["selectedMinimumProductOrder"] == true) number("minimumProductOrder")?.let { rules["4023"] = listOf(it) }
        if (c["selectedMinimumValueOrder"] == true) number("minimumValueOrder")?.let { rules["3208"] = listOf(it) }
        if (c["isDisposableForEveryPerson"] == true) rules["3209"] = listOf("1")
        val results = linkedMapOf<String, List<String>>()
        if (c["discountType"] == "VALUE") number("productValueDiscount")?.let { results["3223"] = listOf(it) }
        else number("productDiscountPercent")?.let { results["3224"] = listOfNotNull(it, number("productMaximumValueDiscount")) }
        if (c["hasShippingProductDiscount"] == true) number("shippingProductDiscountPercent")?.let { results["3218"] = listOf(it) }
        return keep(vendorId, title, code, rules, results, field)
    }

    /** The older list's page (limit, offset) of the caller's shop's coupons, newest first, with their count. */
    fun graphqlList(r: StubBackend.Req, variables: Map<*, *>): Map<String, Any?> {
        val mine = coupons.values.filter { it.vendorId == mine(r) }.reversed()
        val offset = (variables["offset"] as? Number)?.toInt() ?: 0
        val limit = (variables["limit"] as? Number)?.toInt() ?: mine.size
        fun entries(type: String, of: Map<String, List<String>>) = of.map { (id, value) ->
            mapOf("__typename" to type, "type" to mapOf("__typename" to "${type}Type", "id" to id, "title" to id), "value" to value)
        }
        return mapOf("data" to mapOf("result" to mapOf("__typename" to "CouponList", "totalCount" to mine.size,
            "items" to mine.drop(offset).take(limit).map {
                mapOf("__typename" to "Coupon", "id" to it.id.toString(), "title" to it.title, "code" to it.code, "usageCount" to 0,
                    "rules" to entries("CouponRule", it.rules), "results" to entries("CouponResult", it.results))
            })))
    }
}
