/*
 * Groups a titled list of attributes; both fields may be null.
 */
package ir.bratera.bratera.data.model.entity

data class CategoryAttribute(
    val title: String? = null,
    val attributes: List<Attribute>? = null,
)
