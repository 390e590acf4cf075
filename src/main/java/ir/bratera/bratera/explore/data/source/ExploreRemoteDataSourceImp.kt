/*
 * Performs the explore request through the Retrofit service and turns the HTTP response into an
 * ApiResponse. A cold flow emits the single response and passes through handleExceptions. It then
 * maps to Success, or to Failure built by the base class's analyzeError.
 */
package ir.bratera.bratera.explore.data.source

import ir.bratera.bratera.common.base.mvi.BaseDataSource
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.explore.data.remote.ExploreRetrofitService
import ir.bratera.bratera.explore.model.explore.ExploreResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ExploreRemoteDataSourceImp @Inject constructor(private val exploreRetrofitService: ExploreRetrofitService) :
    BaseDataSource(), ExploreRemoteDataSource {

    override fun explore(
        userId : String,
        category : String? ,
        tabName : String?,
        rank : Float?,
        size : Int?,
        rowSize : Int?
    ): Flow<ApiResponse<ExploreResult>> {

        // Nothing is sent until the flow is collected, and each collection sends a new request.
        return flow {
            emit(exploreRetrofitService.explore(userId, category, tabName, rank, size, rowSize))
        }.handleExceptions().map { response ->
            if (response.isSuccessful && (response.body() != null)) {
                ApiResponse.Success(response.body()!!)
            } else {
                // A 2xx response with a null body, such as 204, also lands here.
                val errorBody = analyzeError(response)
                ApiResponse.Failure(errorBody)
            }
        }
    }

}
