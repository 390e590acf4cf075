/*
 * Immutable domain record for one variant property and its chosen value, with every field
 * defaulting to zero or empty.
 */
package ir.bratera.bratera.product_search_component.domain.model

data class ComponentProductSearchProductVariantPropertyDomainModel(
  val propertyId: Long = 0,
  val propertyTitle: String = "",
  val propertyType: String = "",
  val valueId: Long = 0,
  val valueTitle: String = "",
  val valueAmount: String = "",
  val valueOrder: Int = 0,
)
