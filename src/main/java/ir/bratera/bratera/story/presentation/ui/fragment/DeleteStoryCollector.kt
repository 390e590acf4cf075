/*
 * Applies the result of deleting one story to the story list. On success, the story is removed
 * from the adapter at its position and the create-story buttons are switched by whether any
 * stories remain. On failure, an alert shows the returned text or a generic message.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import android.view.View

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.toast
import ir.bratera.bratera.story.domain.entity.Story
import ir.bratera.bratera.story.presentation.ui.uistate.DeleteStoryUIState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteStoryCollector(
    private val fragment: StoryFragment,
    private val story: Story,
    private val position: Int,
    private val deleteAll: Boolean,
    private val scope: CoroutineScope,
) : FlowCollector<DeleteStoryUIState>
{
    override suspend fun emit(value: DeleteStoryUIState) {
        when (value)
        {
            DeleteStoryUIState.Deleted ->
            {
                fragment.storiesAdapter.removeItem(story, position)
                // Exactly one create button is visible: the centered one when no items remain, and
                // the top one otherwise.
                fragment.binding.buttonCreateStoryCenter.visibility = if (fragment.storiesAdapter.itemCount == 0) View.VISIBLE else View.GONE
                fragment.binding.buttonCreateStory.visibility = if (fragment.storiesAdapter.itemCount > 0) View.VISIBLE else View.GONE

                // With deleteAll set, the toast and the empty view are skipped, but the item is
                // still removed and the buttons are still updated.
                if (deleteAll.not())
                {
                    fragment.context?.toast(R.string.msg_delete_story_done)

                    if (fragment.storiesAdapter.itemCount == 0)
                        fragment.showEmpty()
                }
            }
            is DeleteStoryUIState.Failed ->
            {
                // A non-null error message takes precedence over the generic string resource.
                value.errorMessage?.let {
                    fragment.alert(fragment.context, it)
                } ?: fragment.alert(fragment.context, R.string.msg_delete_story_failed)
            }
        }
    }
}
