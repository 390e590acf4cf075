/*
 * Implements the repository by forwarding every argument unchanged to the remote data source, with
 * no caching or transformation.
 */
package ir.bratera.bratera.explore.data.repository

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.explore.data.source.ExploreRemoteDataSource
import ir.bratera.bratera.explore.model.explore.ExploreResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ExploreRepositoryImpl @Inject constructor(private val dataSource: ExploreRemoteDataSource) :
    ExploreRepository {

    /**
     * The returned Flow is the data source's cold flow, so the request runs only when a collector
     * subscribes.
     */
    override fun exploreNew(
        userId : String,
        category : String? ,
        tabName : String?,
        rank : Float?,
        size : Int?,
        rowSize : Int?
    ): Flow<ApiResponse<ExploreResult>>
     = dataSource.explore(userId, category, tabName, rank, size, rowSize)

}
