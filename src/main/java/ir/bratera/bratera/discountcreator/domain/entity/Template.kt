/*
 * Holds a discount template with its id, title, day count and optional rule and result lists.
 */
package ir.bratera.bratera.discountcreator.domain.entity

data class Template(
    val id: Int,
    val title: String,
    val days: Int,
    val rules: List<Rule>?,
    val results: List<Result>?
)
