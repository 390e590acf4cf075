/*
 * Forwards story list requests to StoryRepo.getStories, adding defaults so that a call with no
 * arguments sends both flags as true.
 */
package ir.bratera.bratera.story.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.story.domain.entity.Story
import ir.bratera.bratera.story.domain.repo.StoryRepo
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class GetStoriesUseCase(
    private val storyRepo: StoryRepo
) {

    /**
     * Arguments keep their order into the repository call, with oldReponseMode first.
     */
    fun getStories(
        oldReponseMode: Boolean = true,
        activeOnly: Boolean = true,
    ): Flow<ApiResponse<List<Story>>> {
        return storyRepo.getStories(oldReponseMode, activeOnly)
    }
}
