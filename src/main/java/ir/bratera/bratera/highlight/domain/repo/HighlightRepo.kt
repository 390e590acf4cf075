/*
 * Declares the highlight operations the domain layer relies on: listing, creating, editing,
 * re-ranking, adding stories to and deleting highlights. Every method returns a Flow of
 * ApiResponse, so callers collect the flow to get the result or the error.
 */
package ir.bratera.bratera.highlight.domain.repo

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.highlight.data.remote.entity.CreateHighlightResponse
import ir.bratera.bratera.highlight.data.remote.entity.HighlightStatusResponse
import ir.bratera.bratera.highlight.domain.entity.CreateHighlight
import ir.bratera.bratera.highlight.domain.entity.EditHighlight
import ir.bratera.bratera.highlight.domain.entity.Highlight
import kotlinx.coroutines.flow.Flow

interface HighlightRepo {
    /**
     * Unlike the other methods this one does not suspend, so the flow can be built outside a
     * coroutine.
     */
    fun getHighlights(lastRank: Int?): Flow<ApiResponse<List<Highlight>>>

    suspend fun addStoryToHighlight(
        highlightID: Int,
        storyIds: List<Int>
    ): Flow<ApiResponse<HighlightStatusResponse>>

    suspend fun deleteHighlight(highlightID: Int): Flow<ApiResponse<Boolean>>

    suspend fun createHighlight(createHighlight: CreateHighlight): Flow<ApiResponse<CreateHighlightResponse>>

    suspend fun editHighlight(
        highlightID: Int,
        editHighlight: EditHighlight
    ): Flow<ApiResponse<HighlightStatusResponse>>

    suspend fun reRankHighlight(
        highlight_ids: List<Int>
    ): Flow<ApiResponse<HighlightStatusResponse>>
}
