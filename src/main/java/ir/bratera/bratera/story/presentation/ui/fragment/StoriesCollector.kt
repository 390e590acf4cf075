/*
 * Maps story loading states onto the fragment's story views. Loading shows only the spinner.
 * Failure hides the spinner, list and empty text, then alerts the first error. A result shows the
 * list and passes the stories to the adapter. An empty result is handed to the fragment's
 * showEmpty.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.story.presentation.ui.uistate.StoriesUIState

import kotlinx.coroutines.flow.FlowCollector

internal class StoriesCollector(
    private val fragment: StoryFragment,
) : FlowCollector<StoriesUIState>
{
    override suspend fun emit(value: StoriesUIState) {
        when (value)
        {
            StoriesUIState.Loading ->
            {
                fragment.binding.apply {
                    progressLoadingStories.visible()
                    recyclerStories.gone()
                    textEmptyStories.gone()
                }
            }
            is StoriesUIState.LoadingFailed ->
            {
                fragment.binding.apply {
                    // After a failure, none of the three views is visible, and only the alert
                    // reports the error.
                    progressLoadingStories.gone()
                    recyclerStories.gone()
                    textEmptyStories.gone()
                }
                // Only the first error is alerted. A null holder or an empty list shows nothing.
                value.errorHolder?.errorList?.let {
                    if (it.isNotEmpty())
                        fragment.alert(fragment.context, it[0].message)
                }
            }
            is StoriesUIState.ShowStories ->
            {
                fragment.binding.apply {
                    progressLoadingStories.gone()
                    recyclerStories.visible()
                    textEmptyStories.gone()
                }
                fragment.storiesAdapter.addItems(value.stories)
                // With stories present, the top create button replaces the centered one, and the
                // filtered layout is hidden.
                fragment.binding.buttonCreateStory.visible()
                fragment.binding.buttonCreateStoryCenter.gone()
                fragment.binding.filteredLayout.gone()
            }
            StoriesUIState.EmptyStories ->
            {
                fragment.showEmpty()
            }
        }
    }
}
