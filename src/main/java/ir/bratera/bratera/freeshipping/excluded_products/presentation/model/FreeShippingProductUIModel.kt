/*
 * Immutable display state of one product row; every field has a default, so copy() can change just
 * the selection flags.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.model

data class FreeShippingProductUIModel(
    val id: Long = 0,

    val photoUrl: String = "",

    val price: Long = 0L,

    val title: String = "",

    val isSelected: Boolean = false,

    val otherAreaIsSelected: Boolean = false
)
