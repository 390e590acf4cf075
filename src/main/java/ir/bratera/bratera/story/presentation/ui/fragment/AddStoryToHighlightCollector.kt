/*
 * Handles the result of editing a highlight after a story is added to it. A success reloads the
 * fragment's highlights and toasts a confirmation, a failure toasts an error, and any other state
 * is ignored.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.toast
import ir.bratera.bratera.highlight.presentation.ui.uistate.EditHighlightUIState

import kotlinx.coroutines.flow.FlowCollector

internal class AddStoryToHighlightCollector(
    private val fragment: StoryFragment,
) : FlowCollector<EditHighlightUIState>
{
    override suspend fun emit(value: EditHighlightUIState) {
        when (value)
        {
            is EditHighlightUIState.Updated ->
            {
                // Asks the highlight view model to load the highlights again after the update. The
                // toast is skipped when the fragment has no context.
                fragment.highlightViewModel.getHighlights()
                fragment.context?.toast(R.string.story_added_to_highlight)
            }
            is EditHighlightUIState.Failed ->
            {
                fragment.context?.toast(R.string.highlight_edit_failed)
            }
            else -> {}
        }
    }
}
