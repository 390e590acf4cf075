/*
 * Groups three changes to highlights (adding stories, editing details and re-ranking) and passes
 * each one straight to the repository. All three return a HighlightStatusResponse wrapped in
 * ApiResponse inside a Flow.
 */
package ir.bratera.bratera.highlight.domain.usecase

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.highlight.data.remote.entity.HighlightStatusResponse
import ir.bratera.bratera.highlight.domain.entity.EditHighlight
import ir.bratera.bratera.highlight.domain.repo.HighlightRepo
import kotlinx.coroutines.flow.Flow

class EditHighlightUseCase(
    private val highlightRepo: HighlightRepo
) {
    suspend fun addStoryToHighlight(
        highlightID: Int,
        storyIds: List<Int>
    ): Flow<ApiResponse<HighlightStatusResponse>> {
        return highlightRepo.addStoryToHighlight(highlightID, storyIds)
    }

    suspend fun editHighlight(
        highlightID: Int,
        editHighlight: EditHighlight
    ): Flow<ApiResponse<HighlightStatusResponse>> {
        return highlightRepo.editHighlight(highlightID, editHighlight)
    }

    /**
     * Passes the id list to the repository as given, without sorting it or removing duplicates.
     */
    suspend fun reRankHighlight(
        highlight_ids: List<Int>
    ): Flow<ApiResponse<HighlightStatusResponse>> {
        return highlightRepo.reRankHighlight(highlight_ids)
    }
}
