/*
 * Holds a new discount's title, enabled flag, rules, results, and nullable start, end and days.
 */
package ir.bratera.bratera.discountcreator.data.remote.entity

data class CreateDiscountRequest(
    val title: String,
    val is_enable: Boolean,
    val start_time: String?,
    val end_time: String?,
    val days: Int?,
    val rules: List<RuleResultResponse>,
    val results: List<RuleResultResponse>,
)
