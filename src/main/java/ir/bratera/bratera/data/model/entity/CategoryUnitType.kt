/*
 * Unit type record with three mutable, non-null fields and no defaults.
 */
package ir.bratera.bratera.data.model.entity

data class CategoryUnitType(
    var id: String,
    var title: String,
    var parent_id: Long
)
