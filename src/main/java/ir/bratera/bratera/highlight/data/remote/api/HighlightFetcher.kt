/*
 * Wraps each highlight endpoint call in a cold Flow that emits exactly one ApiResponse. The
 * response becomes Success carrying its body when it is successful and the body is non-null;
 * otherwise it becomes Failure, built by the inherited analyzeError from the raw response. Nothing
 * is requested until the flow is collected, and each new collection repeats the network call. The
 * endpoint is the only state, and the methods can be called in any order.
 */
package ir.bratera.bratera.highlight.data.remote.api

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.highlight.data.remote.entity.AddToHighlightRequest
import ir.bratera.bratera.highlight.data.remote.entity.CreateHighlightRequest
import ir.bratera.bratera.highlight.data.remote.entity.CreateHighlightResponse
import ir.bratera.bratera.highlight.data.remote.entity.DeleteHighlightResponse
import ir.bratera.bratera.highlight.data.remote.entity.EditHighlightRequest
import ir.bratera.bratera.highlight.data.remote.entity.HighlightResponse
import ir.bratera.bratera.highlight.data.remote.entity.HighlightStatusResponse
import ir.bratera.bratera.highlight.data.remote.entity.RerankHighlightRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class HighlightFetcher(
    private val highlightEndpoint: HighlightEndpoint
) : BaseFetcher() {
    /**
     * Sends the story request to the highlight identified by highlightId. An exception thrown by
     * the endpoint call is not caught here, so it reaches the collector instead of becoming a
     * Failure.
     */
    suspend fun addToHighlight(highlightId: Int, addToHighlightRequest: AddToHighlightRequest) =
        flow<ApiResponse<HighlightStatusResponse>> {
            highlightEndpoint.addStoryToHighlight(highlightId, addToHighlightRequest)
                .apply {
                    // body() is read twice, and this null check is what keeps the !! below from
                    // throwing. A successful response with an empty body still takes the Failure
                    // branch, so analyzeError can receive successful responses as well as error
                    // ones.
                    if (isSuccessful && body() != null) {
                        emit(ApiResponse.Success(body()!!))
                    } else {
                        emit(ApiResponse.Failure(analyzeError(this)))
                    }
                }
        }

    suspend fun createHighlight(request: CreateHighlightRequest) = flow<ApiResponse<CreateHighlightResponse>> {
        highlightEndpoint.createHighlight(request)
            .apply {
                if (isSuccessful && body() != null) {
                    emit(ApiResponse.Success(body()!!))
                } else {
                    emit(ApiResponse.Failure(analyzeError(this)))
                }
            }
    }

    /**
     * Emits the server's DeleteHighlightResponse as it is; whether the highlight was actually
     * removed depends on that body, not on this branch.
     */
    suspend fun deleteHighlight(highlightId: Int) = flow<ApiResponse<DeleteHighlightResponse>> {
        highlightEndpoint.deleteHighlight(highlightId)
            .apply {
                if (isSuccessful && body() != null) {
                    emit(ApiResponse.Success(body()!!))
                } else {
                    emit(ApiResponse.Failure(analyzeError(this)))
                }
            }
    }

    suspend fun editHighlight(highlightId: Int, request: EditHighlightRequest) =
        flow<ApiResponse<HighlightStatusResponse>> {
            highlightEndpoint.editHighlight(highlightId, request)
                .apply {
                    if (isSuccessful && body() != null) {
                        emit(ApiResponse.Success(body()!!))
                    } else {
                        emit(ApiResponse.Failure(analyzeError(this)))
                    }
                }
        }

    /**
     * Unlike the other methods this one is not suspend, and lastRank, null included, is passed to
     * the endpoint unchanged.
     */
    fun getHighlights(lastRank: Int?) = flow<ApiResponse<HighlightResponse>> {
        highlightEndpoint.getHighlights(lastRank)
            .apply {
                if (isSuccessful && body() != null) {
                    emit(ApiResponse.Success(body()!!))
                } else {
                    emit(ApiResponse.Failure(analyzeError(this)))
                }
            }
    }

    suspend fun reRankHighlight(request: RerankHighlightRequest) =
        flow<ApiResponse<HighlightStatusResponse>> {
            // The request object carries the new ordering, and the result is reported with the
            // same HighlightStatusResponse type used by add and edit.
            highlightEndpoint.HighlightRerank(request)
                .apply {
                    if (isSuccessful && body() != null) {
                        emit(ApiResponse.Success(body()!!))
                    } else {
                        emit(ApiResponse.Failure(analyzeError(this)))
                    }
                }
        }

}
