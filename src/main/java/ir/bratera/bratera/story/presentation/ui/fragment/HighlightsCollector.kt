/*
 * Maps highlight loading states onto the fragment's highlights strip. Whenever the adapter is
 * filled from empty, a placeholder Highlight with id -1, titled from highlight_add_new, goes
 * first. Later non-empty results are appended after the existing items. When the fragment's
 * refreshHighLight flag is true, the next result or empty state clears the adapter first and
 * resets the flag.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.highlight.domain.entity.Highlight
import ir.bratera.bratera.highlight.presentation.ui.uistate.HighlightsUIState

import kotlinx.coroutines.flow.FlowCollector

internal class HighlightsCollector(
    private val fragment: StoryFragment,
) : FlowCollector<HighlightsUIState>
{
    override suspend fun emit(value: HighlightsUIState) {
        when (value)
        {
            HighlightsUIState.Loading ->
            {
                fragment.binding.apply {
                    // The spinner is shown only when nothing is listed yet. An existing list stays
                    // visible without it.
                    if (fragment.highlightsAdapter.itemCount == 0)
                        progressLoadingHighlight.visible()
                    recyclerHighlights.visible()
                }
            }
            is HighlightsUIState.LoadingFailed ->
            {
                fragment.highlightsAdapter.hideLoading()

                fragment.binding.apply {
                    progressLoadingHighlight.gone()
                    recyclerHighlights.visible()

                }
                // Only the first error of a non-empty list is alerted. A null holder or list shows
                // nothing.
                value.errorHolder?.errorList?.let {
                    if (it.isNotEmpty())
                        fragment.alert(fragment.context, it[0].message)
                }
            }
            is HighlightsUIState.ShowHighlights ->
            {
                fragment.highlightsAdapter.hideLoading()

                // Clearing makes the branch below treat the result as a first fill, so the
                // placeholder is added again.
                if (fragment.refreshHighLight)
                {
                    //clear existing items, including the 'add new' item
                    fragment.highlightsAdapter.clearItems()
                    fragment.refreshHighLight = false
                }

                // A non-empty adapter means this result is appended after the items already shown.
                if (fragment.highlightsAdapter.itemCount > 0)
                    fragment.highlightsAdapter.addItemsRangeChange(value.highlights)
                else
                {
                    // Inserts into the emitted list itself. For three highlights, the adapter
                    // receives four items, with the add-new entry at index 0.
                    value.highlights.add(0, Highlight(-1, fragment.getString(R.string.highlight_add_new), ""))
                    fragment.highlightsAdapter.addItems(value.highlights)
                }

                fragment.binding.apply {
                    progressLoadingHighlight.gone()
                    recyclerHighlights.visible()
                }
            }
            HighlightsUIState.EmptyHighlights ->
            {

                // An empty result still shows the 'add new' entry, but only when the adapter is
                // empty, so a repeated empty emission adds no duplicate. An empty refresh (the last
                // highlight deleted) empties it first.
                if (fragment.refreshHighLight)
                {
                    fragment.highlightsAdapter.clearItems()
                    fragment.refreshHighLight = false
                }
                if (fragment.highlightsAdapter.itemCount == 0)
                {
                    // This is the same id -1 placeholder that ShowHighlights inserts.
                    val list = arrayListOf(Highlight(-1, fragment.getString(R.string.highlight_add_new), ""))
                    fragment.highlightsAdapter.addItems(list)
                }
                fragment.highlightsAdapter.hideLoading()

                fragment.binding.apply {
                    progressLoadingHighlight.gone()
                    recyclerHighlights.visible()
                    recyclerHighlights.requestLayout()
                }
            }
        }
    }
}
