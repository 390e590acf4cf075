/*
 * States of deleting a story: done, or failed with an optional message.
 */
package ir.bratera.bratera.story.presentation.ui.uistate

sealed class DeleteStoryUIState {
    object Deleted : DeleteStoryUIState()

    class Failed(val errorMessage: String? = null) : DeleteStoryUIState()
}
