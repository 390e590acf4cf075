/*
 * Forwards deletion of a highlight by id to the repository and returns its Flow, whose ApiResponse
 * carries a Boolean result.
 */
package ir.bratera.bratera.highlight.domain.usecase

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.highlight.domain.repo.HighlightRepo
import kotlinx.coroutines.flow.Flow

class DeleteHighlightUseCase(
    private val highlightRepo: HighlightRepo
) {
    suspend fun deleteHighlight(highlightID: Int): Flow<ApiResponse<Boolean>> {
        return highlightRepo.deleteHighlight(highlightID)
    }
}
