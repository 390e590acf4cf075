package ir.bratera.bratera.story.presentation.ui.uistate

import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.story.domain.entity.Story

sealed class StoriesUIState {
    object Loading : StoriesUIState()

    object EmptyStories : StoriesUIState()

    class ShowStories(val stories: List<Story>) : StoriesUIState()

    /** The error that ended the load; errorHolder holds it when the server described it. */
    class LoadingFailed(val exception: Exception? = null) : StoriesUIState() {
        val errorHolder: DomainErrorHolder? get() = exception as? DomainErrorHolder
    }
}
