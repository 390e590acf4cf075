/*
 * Reports the outcome of creating a highlight: the shared Created object on success, or Failed
 * with a message that may be null.
 */
package ir.bratera.bratera.highlight.presentation.ui.uistate

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class CreateHighlightUIState {

    @StabilityInferred(parameters = 0)
    object Created : CreateHighlightUIState()

    @StabilityInferred(parameters = 0)
    class Failed(val errorMessage: String? = null) : CreateHighlightUIState()
}
