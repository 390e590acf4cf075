/*
 * Passes a story id to StoryRepo.deleteStory and returns its nullable Flow unchanged; the Boolean
 * inside each ApiResponse comes from the repository.
 */
package ir.bratera.bratera.story.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.story.domain.repo.StoryRepo
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class DeleteStoryUseCase(private val storyRepo: StoryRepo) {
    suspend fun deleteStory(storyID: Int): Flow<ApiResponse<Boolean>>?{
        return storyRepo.deleteStory(storyID = storyID)
    }
}
