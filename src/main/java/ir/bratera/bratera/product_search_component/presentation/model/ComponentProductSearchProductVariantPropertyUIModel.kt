/*
 * Describes one variant property and its chosen value; every field defaults to zero or an empty
 * string, so the model can be built with no arguments.
 */
package ir.bratera.bratera.product_search_component.presentation.model

data class ComponentProductSearchProductVariantPropertyUIModel(
    val propertyId: Long = 0,
    val propertyTitle: String = "",
    val propertyType: String = "",
    val valueId: Long = 0,
    val valueTitle: String = "",
    val valueAmount: String = "",
    val valueOrder: Int = 0
)
