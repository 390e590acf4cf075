/*
 * Holds the texts the form's name and description fields start with, both empty by default.
 */
package ir.bratera.bratera.shelf.name_description.presentation.model

data class ShelfNameDescriptionFormInitialData(
    val nameInitialText: String = "",
    val descriptionInitialText: String = ""
)
