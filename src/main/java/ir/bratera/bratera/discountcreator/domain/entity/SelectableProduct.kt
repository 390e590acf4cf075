/*
 * A product that can be selected; isSelected is mutable and starts false.
 */
package ir.bratera.bratera.discountcreator.domain.entity

data class SelectableProduct(
    val id: String,
    val title: String,
    val imageUrl: String,
    val price: Long,
    var isSelected: Boolean = false
)
