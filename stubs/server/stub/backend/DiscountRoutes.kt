// Stand-in for the Bratera seller app's servers (see StubBackend.kt): the voucher host's shop discounts as the discount
// screen (discountcreator) calls them: a discount made, the shop's discounts listed by page (newest first), one
// switched off and on, and the platform's ready-made templates, each made a discount of the shop as the screen activates it.
package stub.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Discount(val id: Long, val vendorId: Long, val title: String, var isEnable: Boolean, val startTime: String,
               val endTime: String, val rules: Any?, val results: Any?)

class DiscountRoutes(private val s: StubBackend) {
    /** Every shop's discounts, by id. */
    val discounts = linkedMapOf<Long, Discount>()

    /** The platform's templates (rules and results numbered as the discount maker numbers them; days it runs from its start). */
    val templates = listOf(
        mapOf("id" to 1, "title" to "10% off a first purchase", "days" to 7, "rules" to listOf(mapOf("id" to 4509, "value" to listOf("0"))),
            "results" to listOf(mapOf("id" to 3224, "value" to listOf("10")), mapOf("id" to 3219, "value" to listOf("100")), mapOf("id" to 3220, "value" to listOf("100")))),
        mapOf("id" to 2, "title" to "Free shipping from 500,000 toman", "days" to 14, "rules" to listOf(mapOf("id" to 3208, "value" to listOf("5000000"))),
            "results" to listOf(mapOf("id" to 3218, "value" to listOf("100")), mapOf("id" to 3224, "value" to listOf("0")),
                mapOf("id" to 3219, "value" to listOf("100")), mapOf("id" to 3220, "value" to listOf("100")))),
    )

    private fun mine(r: StubBackend.Req): Long = s.requireCaller(r).vendorId ?: s.fail(403, null, "The caller has no shop")

    private fun json(d: Discount) = mapOf("id" to d.id, "title" to d.title, "is_enable" to d.isEnable,
        "start_time" to d.startTime, "end_time" to d.endTime, "rules" to d.rules, "results" to d.results)

    fun register() {
        s.route("POST", "/api_v1.0/vendor_discount") { r ->
            val vendorId = mine(r)
            val body = r.json
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // a template's discount runs from now for its days
            val start = body.str("start_time") ?: format.format(Date())
            val end = body.str("end_time") ?: body.long("days")?.let { format.format(Date(Date().time + it * 86_400_000)) }
                ?: s.fail(422, "end_time", "تاریخ پایان تخفیف را وارد کنید.")
            val d = Discount(s.state.id(), vendorId, body.str("title")?.takeIf { it.isNotBlank() } ?: s.fail(422, "title", "عنوان تخفیف را وارد کنید."),
                body.get("is_enable")?.asBoolean ?: true, start, end,
                StubBackend.GSON.fromJson(body.get("rules"), Any::class.java), StubBackend.GSON.fromJson(body.get("results"), Any::class.java))
            discounts[d.id] = d
            mapOf("id" to d.id)
        }
        s.route("GET", "/api_v1.0/vendor_discount/all_of_vendor/?") { r ->
            val mine = discounts.values.filter { it.vendorId == mine(r) }.reversed()
            val page = r.q("page_number")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            mapOf("vendor_discounts" to mine.drop((page - 1) * 10).take(10).map(::json), "total_count" to mine.size)
        }
        s.route("PUT", "/api_v1.0/vendor_discount/(\\d+)/(enable|disable)") { r ->
            val d = discounts[r.groups[0].toLong()]?.takeIf { it.vendorId == mine(r) } ?: s.fail(404, "discount_id", "تخفیف پیدا نشد.")
            d.isEnable = r.groups[1] == "enable"
            json(d)
        }
        s.route("GET", "/api_v1.0/vendor_discount/templates/?") { _ -> templates }
    }
}
