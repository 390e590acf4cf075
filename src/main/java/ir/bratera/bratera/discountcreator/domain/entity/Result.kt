/*
 * Pairs a result id with its list of string values.
 */
package ir.bratera.bratera.discountcreator.domain.entity

data class Result(
    val id: String,
    val values: List<String>
)
