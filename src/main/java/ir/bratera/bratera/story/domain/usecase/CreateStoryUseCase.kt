/*
 * Wraps StoryRepo.createStory behind a single operation; the call suspends and passes the
 * repository's result straight through.
 */
package ir.bratera.bratera.story.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.story.data.remote.entity.CreateStoryResponse
import ir.bratera.bratera.story.domain.entity.CreateStory
import ir.bratera.bratera.story.domain.repo.StoryRepo
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class CreateStoryUseCase(private val storyRepo: StoryRepo) {
    suspend fun createStory(createStory: CreateStory): Flow<ApiResponse<CreateStoryResponse>>?{
        // A null from the repository is returned as is, so callers must handle having no Flow.
        return storyRepo.createStory(createStory = createStory)
    }
}
