/*
 * Name-and-description form state; the defaults give an empty form with id 0 and the next button
 * disabled.
 */
package ir.bratera.bratera.shelf.name_description.presentation.model

data class ShelfNameDescriptionFormUIModel(
    val initialData: ShelfNameDescriptionFormInitialData = ShelfNameDescriptionFormInitialData(),
    val id: Long = 0,
    val name: String = "",
    val description: String = "",
    val isNextButtonEnabled: Boolean = false
)
