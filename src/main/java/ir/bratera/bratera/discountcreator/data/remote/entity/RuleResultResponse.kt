/*
 * One rule or result: an id with its string values.
 */
package ir.bratera.bratera.discountcreator.data.remote.entity

data class RuleResultResponse(
    val id: Int,
    val value: List<String>
)
