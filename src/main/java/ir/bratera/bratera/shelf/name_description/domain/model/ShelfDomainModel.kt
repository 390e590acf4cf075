/*
 * Holds a shelf's ID plus its non-null name and description.
 */
package ir.bratera.bratera.shelf.name_description.domain.model

data class ShelfDomainModel(
    val id: Long,
    val name: String,
    val description: String,
)
