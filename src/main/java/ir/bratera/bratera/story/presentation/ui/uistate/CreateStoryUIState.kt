/*
 * States of creating a story: done, or failed with an optional message.
 */
package ir.bratera.bratera.story.presentation.ui.uistate

sealed class CreateStoryUIState {
    object Created : CreateStoryUIState()

    class Failed(val errorMessage: String? = null) : CreateStoryUIState()
}
