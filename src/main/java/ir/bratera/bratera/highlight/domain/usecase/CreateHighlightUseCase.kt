/*
 * Wraps the repository's create call for the presentation layer and returns its flow of
 * ApiResponse with the CreateHighlightResponse unchanged; collecting that flow is up to the
 * caller.
 */
package ir.bratera.bratera.highlight.domain.usecase

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.highlight.data.remote.entity.CreateHighlightResponse
import ir.bratera.bratera.highlight.domain.entity.CreateHighlight
import ir.bratera.bratera.highlight.domain.repo.HighlightRepo
import kotlinx.coroutines.flow.Flow

class CreateHighlightUseCase(
    private val highlightRepo: HighlightRepo
) {
    suspend fun createHighlight(createHighlight: CreateHighlight): Flow<ApiResponse<CreateHighlightResponse>> {
        return highlightRepo.createHighlight(createHighlight)
    }
}
