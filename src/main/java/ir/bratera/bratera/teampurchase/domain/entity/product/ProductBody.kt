/*
 * Mutable request body pairing a discount percent with a group size.
 */
package ir.bratera.bratera.teampurchase.domain.entity.product

data class ProductBody(
    var discount_percent: Int?,
    var group_size: Int?
)
