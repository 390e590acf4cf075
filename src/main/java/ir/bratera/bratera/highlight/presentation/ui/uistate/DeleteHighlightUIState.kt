/*
 * Reports the outcome of deleting a highlight: the shared Deleted object on success, or Failed
 * with a message that defaults to null.
 */
package ir.bratera.bratera.highlight.presentation.ui.uistate

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class DeleteHighlightUIState {

    @StabilityInferred(parameters = 0)
    object Deleted : DeleteHighlightUIState()

    @StabilityInferred(parameters = 0)
    class Failed(val errorMessage: String? = null) : DeleteHighlightUIState()
}
