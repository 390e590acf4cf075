/*
 * Describes what the highlights list shows: the Loading or EmptyHighlights singletons,
 * ShowHighlights holding the loaded list, or LoadingFailed when loading fails.
 */
package ir.bratera.bratera.highlight.presentation.ui.uistate

import androidx.compose.runtime.internal.StabilityInferred

import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.highlight.domain.entity.Highlight

import java.util.ArrayList

@StabilityInferred(parameters = 0)
sealed class HighlightsUIState {

    @StabilityInferred(parameters = 0)
    object EmptyHighlights : HighlightsUIState()

    @StabilityInferred(parameters = 0)
    object Loading : HighlightsUIState()

    /**
     * The list is a mutable java.util.ArrayList held by reference.
     */
    @StabilityInferred(parameters = 0)
    class ShowHighlights(val highlights: ArrayList<Highlight>) : HighlightsUIState()

    /**
     * errorHolder defaults to null, so a failure can be reported without details.
     */
    @StabilityInferred(parameters = 0)
    class LoadingFailed(val errorHolder: DomainErrorHolder? = null) : HighlightsUIState()
}
