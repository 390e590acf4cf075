/*
 * A product excluded from free shipping, with one flag for the home city and one for Iran.
 */
package ir.bratera.bratera.freeshipping.settings.domain.model

data class ExcludedProductDomainModel(
    val id: Long = 0,
    val productName: String = "",
    val photoUrl: String = "",
    val excludedFromHomeCity : Boolean = false,
    val excludedFromIran: Boolean = false
)
