/*
 * Holds a product's id, name, price and photo plus its two free-shipping exclusion flags, both
 * false by default.
 */
package ir.bratera.bratera.freeshipping.excluded_products.domain.model

data class FreeShippingProductDomainModel(
    val productID: Long,
    val name: String,
    val price: Long,
    val photoUrl: String,
    val excludedFromHomeCity: Boolean = false,
    val excludedFromIran: Boolean = false
)
