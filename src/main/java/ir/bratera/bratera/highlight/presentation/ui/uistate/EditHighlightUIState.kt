/*
 * Reports the outcome of saving a highlight. It separates a newly Created highlight from an
 * Updated one, both shared objects, while Failed carries an optional message.
 */
package ir.bratera.bratera.highlight.presentation.ui.uistate

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class EditHighlightUIState {

    @StabilityInferred(parameters = 0)
    object Created : EditHighlightUIState()

    @StabilityInferred(parameters = 0)
    object Updated : EditHighlightUIState()

    @StabilityInferred(parameters = 0)
    class Failed(val errorMessage: String? = null) : EditHighlightUIState()
}
