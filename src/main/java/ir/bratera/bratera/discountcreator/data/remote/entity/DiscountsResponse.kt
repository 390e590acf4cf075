/*
 * Pairs a discount list with a separate total count.
 */
package ir.bratera.bratera.discountcreator.data.remote.entity

data class DiscountsResponse(
    val vendor_discounts: List<Discount>,
    val total_count: Int
) {
    /**
     * Unlike the create request, adds an id, requires start and end, and omits days.
     */
    data class Discount(
        val id: Int,
        val title: String,
        val is_enable: Boolean,
        val results: List<RuleResultResponse>,
        val rules: List<RuleResultResponse>,
        val start_time: String,
        val end_time: String,
    )
}
