/*
 * Describes one attribute and its value; every field is nullable and defaults to null.
 */
package ir.bratera.bratera.data.model.entity

data class Attribute(
    val id: Long? = null,
    val title: String? = null,
    val placeholder: String? = null,
    val required: Boolean? = null,
    val type: Type? = null,
    val unit: String? = null,
    val value: String? = null,
    val selectedValues: Any? = null,
    val listEnum: Any? = null
)
