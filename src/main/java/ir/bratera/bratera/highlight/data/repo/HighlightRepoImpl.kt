/*
 * Implements HighlightRepo by turning domain inputs into request bodies, passing them to
 * HighlightFetcher and, for some calls, reshaping the replies. Create and edit run the domain
 * object through their own mappers before the call. Add-to-highlight and rerank wrap plain id
 * lists in request entities. Delete reduces the status reply to a Boolean, and getHighlights maps
 * the returned list through HighlightMapper. Each method hands back the fetcher's Flow of
 * ApiResponse, transformed with map where needed.
 */
package ir.bratera.bratera.highlight.data.repo

import ir.bratera.bratera.common.base.listMap
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.highlight.data.mapper.CreateHighlightMapper
import ir.bratera.bratera.highlight.data.mapper.EditHighlightMapper
import ir.bratera.bratera.highlight.data.mapper.HighlightMapper
import ir.bratera.bratera.highlight.data.remote.api.HighlightFetcher
import ir.bratera.bratera.highlight.data.remote.entity.AddToHighlightRequest
import ir.bratera.bratera.highlight.data.remote.entity.CreateHighlightResponse
import ir.bratera.bratera.highlight.data.remote.entity.HighlightStatusResponse
import ir.bratera.bratera.highlight.data.remote.entity.RerankHighlightRequest
import ir.bratera.bratera.highlight.domain.entity.CreateHighlight
import ir.bratera.bratera.highlight.domain.entity.EditHighlight
import ir.bratera.bratera.highlight.domain.entity.Highlight
import ir.bratera.bratera.highlight.domain.repo.HighlightRepo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HighlightRepoImpl(
    private val highlightFetcher: HighlightFetcher ,
    private val highlightMapper: HighlightMapper,
    private val createHighlightMapper: CreateHighlightMapper,
    private val editHighlightMapper : EditHighlightMapper
): HighlightRepo {
    override suspend fun addStoryToHighlight(
        highlightID: Int,
        storyIds: List<Int>
    ): Flow<ApiResponse<HighlightStatusResponse>> {
        // Story ids are sent as given, with their order and any duplicates kept.
        val addToHighLightRequest = AddToHighlightRequest(storyIds)
        return highlightFetcher.addToHighlight(
            highlightID,addToHighLightRequest
        )
    }

    override suspend fun createHighlight(createHighlight: CreateHighlight): Flow<ApiResponse<CreateHighlightResponse>> {
        val mappedEntity = createHighlightMapper.mapFrom(createHighlight)
        return highlightFetcher.createHighlight(mappedEntity)
    }

    /**
     * The Failure is rebuilt rather than passed through because its type parameter changes from
     * the status reply to Boolean. A Success with null data also gives false.
     */
    override suspend fun deleteHighlight(highlightID: Int): Flow<ApiResponse<Boolean>> {
        // Success carries true only when the server reports status == true
        return highlightFetcher.deleteHighlight(highlightID).map {
            when(it){
                is ApiResponse.Success -> ApiResponse.Success(it.data?.status == true)
                is ApiResponse.Failure -> ApiResponse.Failure(it.exception)
            }
        }
    }

    override suspend fun editHighlight(
        highlightID: Int,
        editHighlight: EditHighlight
    ): Flow<ApiResponse<HighlightStatusResponse>> {
        // The highlightID is sent separately from the mapped body, which is built only from
        // editHighlight.
        val mappedEntity = editHighlightMapper.mapFrom(editHighlight)
        return highlightFetcher.editHighlight(highlightID , mappedEntity)
    }

    /**
     * Unlike the other methods, this one is not suspend. lastRank is passed on unchanged, null
     * included.
     */
    override fun getHighlights(lastRank: Int?): Flow<ApiResponse<List<Highlight>>> {
        return highlightFetcher.getHighlights(lastRank).map {
            when(it){
                is ApiResponse.Success -> {
                    // A Success with no body becomes a Failure holding a bare Exception with no
                    // message, so collectors never receive a null list.
                    if (it.data != null){
                        ApiResponse.Success(highlightMapper.listMap(it.data.highlights))
                    }else{
                        ApiResponse.Failure(Exception())
                    }
                }
                is ApiResponse.Failure -> ApiResponse.Failure(it.exception)
            }
        }
    }

    /**
     * Ids are wrapped in the order given. The list is not checked or deduplicated here.
     */
    override suspend fun reRankHighlight(highlight_ids: List<Int>): Flow<ApiResponse<HighlightStatusResponse>> {
        return highlightFetcher.reRankHighlight(RerankHighlightRequest(highlight_ids))
    }
}
