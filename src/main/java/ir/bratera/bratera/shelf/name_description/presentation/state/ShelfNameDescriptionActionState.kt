/*
 * Defines the closed set of actions this screen can request: no action, navigating back, replacing
 * the form with a given model, and the next button having been clicked.
 */
package ir.bratera.bratera.shelf.name_description.presentation.state

import ir.bratera.bratera.shelf.name_description.presentation.model.ShelfNameDescriptionFormUIModel

sealed class ShelfNameDescriptionActionState {
    object Idle : ShelfNameDescriptionActionState()
    object NavigateBack : ShelfNameDescriptionActionState()
    data class UpdateFormUI(val uiModel: ShelfNameDescriptionFormUIModel) : ShelfNameDescriptionActionState()
    object NextButtonClicked : ShelfNameDescriptionActionState()
}
