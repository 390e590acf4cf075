/*
 * Holds the screen's whole state as one immutable value: the fetch status of the initial data, the
 * form model, and two flags for back navigation and the next button.
 */
package ir.bratera.bratera.shelf.name_description.presentation.state

import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.shelf.name_description.presentation.model.ShelfNameDescriptionFormUIModel

data class ShelfNameDescriptionUIState(
    val loadInitialDataFetchState: BaseUIState,
    val formDataUIModel: ShelfNameDescriptionFormUIModel,
    val shouldNavigateBack: Boolean,
    val isNextButtonClicked : Boolean
) : UiState {
    companion object {
        /**
         * Starting state: fetch status stable, a form model with its default values, and both
         * flags false, so nothing navigates or advances until something sets them.
         */
        fun initial() = ShelfNameDescriptionUIState(
            BaseUIState.stable(),
            ShelfNameDescriptionFormUIModel(),
            shouldNavigateBack = false,
            isNextButtonClicked = false
        )
    }
}
