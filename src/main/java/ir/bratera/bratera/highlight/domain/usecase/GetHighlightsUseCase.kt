/*
 * Passes the optional lastRank straight to the repository and returns its flow of highlight lists;
 * because it does not suspend, it can be called outside a coroutine.
 */
package ir.bratera.bratera.highlight.domain.usecase

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.highlight.domain.entity.Highlight
import ir.bratera.bratera.highlight.domain.repo.HighlightRepo
import kotlinx.coroutines.flow.Flow

class GetHighlightsUseCase(
    private val highlightRepo: HighlightRepo
) {
    fun getHighlights(lastRank: Int?): Flow<ApiResponse<List<Highlight>>> {
        return highlightRepo.getHighlights(lastRank)
    }
}
