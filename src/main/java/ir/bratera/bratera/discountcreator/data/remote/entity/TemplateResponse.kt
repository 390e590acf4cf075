/*
 * A template: title, rules, results and a required day count, without start or end.
 */
package ir.bratera.bratera.discountcreator.data.remote.entity

data class TemplateResponse(
    val id: Int,
    val title: String,
    val results: List<RuleResultResponse>,
    val rules: List<RuleResultResponse>,
    val days: Int
)
