/*
 * Holds one variation's id, prices, stock and list of property-value pairs, each pairing a
 * property id and title with a value id and title. Optional fields default to null, an empty list
 * or zero.
 */
package com.bratera.app.uikit.extra.variation

data class VariationInitialModel(
    val id: Long,
    val order: Int? = null,
    val price: Long,
    val primaryPrice: Long? = null,
    val properties: List<PropertyValue> = emptyList(),
    val stock: Int = 0
) {
    data class PropertyValue(
        val property: Property,
        val value: Value
    ) {
        data class Property(
            val id: Long,
            val title: String
        )

        data class Value(
            val id: Long,
            val title: String
        )
    }
}
