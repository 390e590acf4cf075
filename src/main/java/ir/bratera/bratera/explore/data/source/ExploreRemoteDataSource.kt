/*
 * Data source contract that the repository delegates to; it exposes the explore request as a Flow
 * of ApiResponse around ExploreResult.
 */
package ir.bratera.bratera.explore.data.source

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.explore.model.explore.ExploreResult

import kotlinx.coroutines.flow.Flow

interface ExploreRemoteDataSource {
    fun explore(
        userId : String,
        category : String? ,
        tabName : String?,
        rank : Float?,
        size : Int?,
        rowSize : Int?
    ): Flow<ApiResponse<ExploreResult>>

}
