/*
 * Holds a product's id, title and an optional photo with four sizes of URL, each possibly null.
 */
package ir.bratera.bratera.discountcreator.domain.entity

data class DiscountedProduct(
    val id: Long,
    val title: String,
    val photo: Photo?,
) {
    data class Photo(
        val extraSmall: String?,
        val small: String?,
        val medium: String?,
        val large: String?
    )
}
