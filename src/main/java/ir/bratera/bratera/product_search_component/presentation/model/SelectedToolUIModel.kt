/*
 * Pairs a chosen ListToolType with an id and a display title string.
 */
package ir.bratera.bratera.product_search_component.presentation.model

data class SelectedToolUIModel(
    val id: String = "",
    val type: ListToolType,
    val title: String = "",
)
