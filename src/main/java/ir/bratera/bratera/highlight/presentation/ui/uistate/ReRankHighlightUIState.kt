/*
 * Reports the outcome of a re-rank request: the shared Updated object on success, or Failed
 * carrying an optional error message.
 */
package ir.bratera.bratera.highlight.presentation.ui.uistate

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class ReRankHighlightUIState {

    @StabilityInferred(parameters = 0)
    object Updated : ReRankHighlightUIState()

    @StabilityInferred(parameters = 0)
    class Failed(val errorMessage: String? = null) : ReRankHighlightUIState()
}
